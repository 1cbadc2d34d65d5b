/*
 * A date picker dialog that works like its parent except that its stop callback does nothing.
 */
package com.galtaren.store.dialog.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;

public class MyDatePickerDialog extends DatePickerDialog {

    public MyDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }

    /**
     * Because super.onStop() is not called, none of the parent's stop-time handling runs when the
     * dialog stops.
     */
    @Override
    protected void onStop() {
        //屏蔽掉super.onStop();
    }
}
