/*
 * A date dialog whose title shows only the year and month, written as year年month月, and kept in
 * step with the picker whenever the date changes.
 */
package com.galtaren.store.dialog.datepicker;

import android.content.Context;
import android.widget.DatePicker;

public class MyMonthPickerDialog extends DatePickerDialog {

    public MyMonthPickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        // The month value is zero-based, so month 0 is shown as 1月 and month 11 as 12月.
        super(context, listener, year, month, dayOfMonth);
        //修改标题栏日期
        setTitle(year + "年" + (month + 1) + "月");
    }

    /**
     * 日期发生改变，改变标题栏数据
     *
     * @param view
     * @param year
     * @param monthOfYear
     * @param dayOfMonth
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        super.onDateChanged(view, year, monthOfYear, dayOfMonth);
        // The title is rebuilt on every change with the same +1 month shift used in the
        // constructor.
        setTitle(year + "年" + (monthOfYear + 1) + "月");
    }
}
