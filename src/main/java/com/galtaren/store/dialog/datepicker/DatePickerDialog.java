/*
 * Shows a spinner-style DatePicker inside an AlertDialog and hides the day column when the
 * platform's day view is found. The constructor sets the first date and registers the dialog as
 * the change listener. On the positive button, onClick reports the picker's year, month and day to
 * the OnDateSetListener.
 */
package com.galtaren.store.dialog.datepicker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

/**
 * A year-and-month picker: a spinner DatePicker with its day column hidden. Months are
 * zero-based, as in DatePicker.
 */
public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {

    private final DatePicker mDatePicker;
    private final OnDateSetListener mDateSetListener;

    public DatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context);
        mDateSetListener = listener;
        mDatePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        mDatePicker.init(year, month, dayOfMonth, this);
        // The day spinner is found through its platform id name; when no such view is found, the
        // column stays visible.
        View day = mDatePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        if (day != null) {
            day.setVisibility(View.GONE);
        }
        setView(mDatePicker);
        setButton(BUTTON_POSITIVE, "确定", this);
        setButton(BUTTON_NEGATIVE, "取消", this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && mDateSetListener != null) {
            // clearFocus first commits any value still being typed into a spinner, so the getters
            // below read the final date.
            mDatePicker.clearFocus();
            mDateSetListener.onDateSet(mDatePicker, mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        }
    }

    /**
     * Called on every change of the wheels; subclasses update the title here.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    }

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
    }
}
