/*
 * Shows prompts, lists, choices, a seek bar, validated text inputs and date, month and time
 * pickers for one Activity, and most of them pass the user's answer back through a listener or
 * callback interface. Most show methods reconfigure one shared androidx builder and then create
 * and show a dialog from it, so the order of calls shapes what each dialog contains. The barcode,
 * phone, amount and count inputs build a fresh platform builder instead, and they keep their
 * dialog open until their own check on the typed text passes. The pickers open on the current date
 * or time.
 */
package com.galtaren.store.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AlertDialog;

import com.galtaren.store.R;
import com.galtaren.store.dialog.datepicker.DatePickerDialog;
import com.galtaren.store.dialog.datepicker.MyDatePickerDialog;
import com.galtaren.store.dialog.datepicker.MyMonthPickerDialog;
import com.galtaren.store.utils.KeyboardUtils;
import com.galtaren.store.utils.StringUtil;
import com.galtaren.store.utils.ToastUtils;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * Builds and shows common dialogs for one Activity. Every show method except the input dialogs and
 * pickers configures the single builder held by this instance. Title, icon, view and buttons set
 * by an earlier call stay in place unless a later call sets them again. The image and seek bar
 * dialogs' views are cleared once their dialog is created, and list and choice dialogs clear any
 * earlier message.
 */
public class MyDialog {

    /**
     * Created once in the constructor; a dismiss listener set there stays on it for every dialog
     * it later creates.
     */
    private final AlertDialog.Builder mBuilder;
    /**
     * Context for inflating layouts, building the input dialogs and pickers, reading colors, and
     * the keyboard and toast helpers.
     */
    private final Activity mActivity;


    /**
     * Receives the dismissal of each dialog created from the shared builder, only when the
     * two-argument constructor is used.
     */
    public interface DialogEvent {
        void onDismiss(DialogInterface dialog);
    }

    public MyDialog(Activity activity, DialogEvent event) {
        mActivity = activity;
        // On API 21 and later the builder gets the light AppCompat alert theme; older versions
        // fall back to the activity's default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
        } else{
            mBuilder = new AlertDialog.Builder(activity);
        }
        // Set on the builder, not on one dialog, so every later dialog created from it reports
        // dismissal; the input dialogs and pickers build their own and do not report.
        mBuilder.setOnDismissListener(event::onDismiss);
    }

    /**
     * Same builder setup without a dismiss listener, so dismissals go unreported.
     */
    public MyDialog(Activity activity) {
        mActivity = activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
        } else{
            mBuilder = new AlertDialog.Builder(activity);
        }
    }

    /**
     * 选择确认对话框 (提示文字)
     */
    public void showConfirmAlertDialog(String message, DialogInterface.OnClickListener posListener, DialogInterface.OnClickListener negListener) {
        // Fixed prompt title that overwrites any title left on the shared builder.
        mBuilder.setTitle("提示");
        mBuilder.setMessage(message);
        // No method here sets cancelable back to true, so after this runs, back presses and
        // outside taps no longer close any later dialog from this builder.
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton(R.string.confirm, posListener);
        // With a null negListener the negative button is left untouched, so a cancel button
        // configured by an earlier call still appears with its earlier listener.
        if (negListener != null) {
            mBuilder.setNegativeButton(R.string.cancel, negListener);
        }

        // create() copies the builder's current settings into a new dialog, so each call shows a
        // separate dialog even if an earlier one is still open.
        mBuilder.create().show();
    }

    /**
     * 选择确认对话框
     */
    public void showConfirmAlertDialog(String title, String message, DialogInterface.OnClickListener posListener, DialogInterface.OnClickListener negListener) {
        // The caller's title replaces the fixed prompt title used by the message-only overload;
        // everything else matches it.
        mBuilder.setTitle(title);
        mBuilder.setMessage(message);
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton(R.string.confirm, posListener);
        if (negListener != null) {
            mBuilder.setNegativeButton(R.string.cancel, negListener);
        }

        mBuilder.create().show();
    }

    /**
     * 显示带图片的提示
     */
    @SuppressLint("InflateParams")
    public void showImgConfirmDialog(String message, int imgId) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_alert_image, null);
        ImageView ivImg = view.findViewById(R.id.iv_img);
        // imgId is applied as a drawable resource to the layout's image view.
        ivImg.setImageResource(imgId);
        TextView tvMsg = view.findViewById(R.id.tv_message);
        tvMsg.setText(message);
        // The layout's own button closes the dialog; no builder buttons are set here, so any left
        // by an earlier call also appear.
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        mBuilder.setView(view);
        mBuilder.setCancelable(false);
        AlertDialog dialog = mBuilder.create();
        // create() has already taken the view into the dialog, so clearing it right after keeps
        // this layout out of later dialogs from the shared builder.
        mBuilder.setView(null);
        // Attached after create() because the lambda needs the created dialog in order to dismiss
        // it.
        btnConfirm.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 选择确认对话框 (自定义按钮文字)
     */
    public void showConfirmAlertDialog(String message, String confirmDes, String cancel, DialogInterface.OnClickListener posListener, DialogInterface.OnClickListener negListener) {
        mBuilder.setTitle("提示");
        mBuilder.setMessage(message);
        mBuilder.setCancelable(false);
        // Button labels come from the caller; the cancel label is ignored whenever negListener is
        // null.
        mBuilder.setPositiveButton(confirmDes, posListener);
        if (negListener != null) {
            mBuilder.setNegativeButton(cancel, negListener);
        }

        mBuilder.create().show();
    }

    /**
     * 错误确认对话框，标题和内容以红色显示
     */
    public void showErrorConfirmAlertDialog(@DrawableRes int iconId, String title, final String strContent, DialogInterface.OnClickListener posListener, DialogInterface.OnClickListener negListener) {
        // Zero leaves the builder's earlier icon in place, and an empty title likewise keeps
        // whatever title an earlier call set.
        if (iconId != 0) {
            mBuilder.setIcon(iconId);
        }
        if (StringUtil.isNotEmpty(title)) {
            mBuilder.setTitle(title);
        }
        // The message is always replaced with strContent, even when it is empty.
        mBuilder.setMessage(strContent);
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton(R.string.confirm, posListener);
        if (negListener != null) {
            mBuilder.setNegativeButton(R.string.cancel, negListener);
        }
        // The buttons are looked up only after show(), since the dialog builds its views then.
        AlertDialog dialog = mBuilder.create();
        dialog.show();
        // The positive button text turns red and the negative black, regardless of whether a
        // negative listener was given.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mActivity.getResources().getColor(R.color.red_text));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mActivity.getResources().getColor(R.color.black));
        try {
            // Reads the dialog's private alert controller by reflection to reach its title and
            // message text views and color them red.
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(dialog);
            // The title view is recolored only when this call set a title; a title left on the
            // builder keeps its default color.
            if (StringUtil.isNotEmpty(title)) {
                Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
                mTitle.setAccessible(true);
                TextView mTitleView = (TextView) mTitle.get(mAlertController);
                mTitleView.setTextColor(mActivity.getResources().getColor(R.color.red_text));
            }

            Field mMessage = mAlertController.getClass().getDeclaredField("mMessageView");
            mMessage.setAccessible(true);
            TextView mMessageView = (TextView) mMessage.get(mAlertController);
            mMessageView.setTextColor(mActivity.getResources().getColor(R.color.red_text));

        } catch (IllegalAccessException | NoSuchFieldException e) {
            // A missing or inaccessible field is only logged, leaving the dialog shown with
            // whatever colors were already applied before the failure.
            e.printStackTrace();
        }
    }



    /**
     * Receives the chosen seek bar value as decimal text rather than as an int.
     */
    public interface ISeekBarSet {
        void onSeekBarDialogSet(String value);
    }

    @SuppressLint("InflateParams")
    public void showSeekBarDialog(int currentValue, ISeekBarSet callback) {
        mBuilder.setTitle("请设置");
        View v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_view_seek, null);
        SeekBar bar = v.findViewById(R.id.seekBar);
        // The bar starts at currentValue and the label shows the same number, so both begin in
        // step.
        bar.setProgress(currentValue);
        TextView result = v.findViewById(R.id.result);
        // The label follows every progress change, so the value sent on confirm is the last
        // position shown; starting at 30 and dragging to 45 sends "45".
        result.setText(String.valueOf(currentValue));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so programmatic progress changes update the label too.
                result.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mBuilder.setView(v);
        // Confirm reads the label text, not the bar, so the two must stay in step through the
        // change listener above.
        mBuilder.setPositiveButton("确定", (dialog, which) -> {
            callback.onSeekBarDialogSet(result.getText().toString());
            dialog.dismiss();
        });
        // Cancel only closes the dialog; the callback is not called.
        mBuilder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

        mBuilder.create().show();
        // create() has already captured the view, so clearing it here removes the seek bar from
        // the next dialog built from the shared builder.
        mBuilder.setView(null);

    }


    /**
     * 单选对话框
     */
    public void showSingleChoiceDialog(DialogInterface.OnClickListener listener, int checkedItem, String[] items) {
        mBuilder.setTitle(R.string.please_choose);
        // A message would take the list's place in the dialog, so any message left by an earlier
        // call is cleared before the items are set.
        mBuilder.setMessage(null);
        // Tapping an item calls listener with its index but does not close the dialog; a
        // checkedItem of -1 starts with nothing selected.
        mBuilder.setSingleChoiceItems(items, checkedItem, listener);
        mBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());

        mBuilder.create().show();
    }

    /**
     * 单选对话框
     */
    public void showSingleChoiceDialog(DialogInterface.OnClickListener listener, int checkedItem, int itemsId) {
        mBuilder.setTitle(R.string.please_choose);
        mBuilder.setMessage(null);
        // Same as the array overload, with the items read from an array resource.
        mBuilder.setSingleChoiceItems(itemsId, checkedItem, listener);
        mBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());

        mBuilder.create().show();
    }

    /**
     * 多选对话框
     */
    public void showMultipleChoiceDialog(DialogInterface.OnMultiChoiceClickListener listener, DialogInterface.OnClickListener confirmListener, boolean[] checkedItems, int itemsId) {
        mBuilder.setTitle(R.string.please_choose);
        mBuilder.setMessage(null);
        // listener gets each toggled index with its new checked state, and confirmListener runs on
        // the confirm button; a null checkedItems starts with every item unchecked.
        mBuilder.setMultiChoiceItems(itemsId, checkedItems, listener);
        mBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        mBuilder.setPositiveButton(R.string.confirm, confirmListener);

        mBuilder.create().show();
    }

    /**
     * 多选对话框
     */
    public void showMultipleChoiceDialog(DialogInterface.OnMultiChoiceClickListener listener,
                                         DialogInterface.OnClickListener confirmListener, boolean[] checkedItems, String[] items) {
        mBuilder.setTitle(R.string.please_choose);
        mBuilder.setMessage(null);
        // String-array twin of the resource overload above.
        mBuilder.setMultiChoiceItems(items, checkedItems, listener);
        mBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        mBuilder.setPositiveButton(R.string.confirm, confirmListener);

        mBuilder.create().show();
    }

    /**
     * Gets the text typed into an input dialog, only once that dialog's own check has accepted it.
     */
    public interface OnConfirmListener {
        void confirmCallback(String content);
    }

    /**
     * 输入对话框 条形码
     */
    public void showInputAlertDialog(OnConfirmListener listener) {
        // A fresh platform builder, so none of the shared builder's title, buttons, dismiss
        // listener or cancelable state applies here.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity);
        builder.setTitle("请输入条码值");
        final EditText editText = new EditText(mActivity);
        editText.setSingleLine(true);
        editText.setGravity(Gravity.CENTER);
        builder.setView(editText);
        // Delayed 500 ms so the keyboard is forced open after dialog.show() below has run.
        new Timer().schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mActivity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        }, 500);
        // A null listener here; the real one is attached to the button after show(), which
        // replaces the dialog's own click handling so an invalid entry does not close it.
        builder.setPositiveButton("确定", null);
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
            KeyboardUtils.hideSoftInput(mActivity);
        });

        final android.app.AlertDialog dialog = builder.create();
        dialog.show();
        // getButton returns the button only once show() has built the dialog's views.
        Button confirmBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        confirmBtn.setOnClickListener(v -> {
            String content = editText.getText().toString();
            // Empty text keeps the dialog open with a toast; any non-empty text is accepted with
            // no format check, then the keyboard is hidden.
            if (!TextUtils.isEmpty(content)) {
                listener.confirmCallback(content);
                dialog.dismiss();
                KeyboardUtils.hideSoftInput(mActivity);
            } else {
                ToastUtils.show(mActivity, "请输入条码值");
            }

        });

    }


    /**
     * 月份选择对话框
     */
    public void showMonthPicker(DatePickerDialog.OnDateSetListener listener) {
        // Starts on today's date; Calendar.MONTH is zero-based, so January is passed as 0.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        MyMonthPickerDialog dialog = new MyMonthPickerDialog(mActivity, listener, year, month, day);
        dialog.show();
    }

    /**
     * A plain list where tapping an item runs confirmListener with its index and closes the
     * dialog, and the cancel button runs cancelListener.
     */
    public void showListDialog(String[] content, DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener) {
        mBuilder.setTitle(R.string.please_choose);
        mBuilder.setMessage(null);
        mBuilder.setItems(content, confirmListener);
        mBuilder.setNegativeButton(R.string.cancel, cancelListener);
        mBuilder.setCancelable(false);
        mBuilder.create().show();
    }

    /**
     * 选择日期对话框
     */
    public void showDatePicker(android.app.DatePickerDialog.OnDateSetListener datePickerListener) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Same current-date start as the month picker, but it takes the platform's date listener
        // type.
        MyDatePickerDialog dialog = new MyDatePickerDialog(mActivity, datePickerListener, year, month, day);
        dialog.show();
    }

    /**
     * 选择时间对话框
     */
    public void showTimePicker(TimePickerDialog.OnTimeSetListener timePickerListener) {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        // true selects the 24-hour clock, starting at the current hour and minute.
        TimePickerDialog dialog = new TimePickerDialog(mActivity, timePickerListener, hour, minute, true);
        dialog.show();
    }

    public void showInputPhoneNumDialog(OnConfirmListener listener) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity);
        builder.setTitle("请输入电话号码");
        final EditText editText = new EditText(mActivity);
        // The length filter stops typing at 11 characters, so the length check below only ever
        // rejects shorter entries.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        editText.setFilters(filters);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        builder.setView(editText);
        builder.setPositiveButton("确定", null);
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
            KeyboardUtils.hideSoftInput(mActivity, editText);
        });

        final android.app.AlertDialog dialog = builder.create();
        dialog.show();
        Button confirmBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        confirmBtn.setOnClickListener(v -> {
            String content = editText.getText().toString();
            // Only 11 characters starting with '1' are accepted; "12345" fails the length check
            // and an 11-character entry starting with '8' fails the prefix check, each with a
            // toast while the dialog stays open.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(mActivity, "请输入电话号码后保存");
            } else if (content.length() != 11) {
                ToastUtils.show(mActivity, "请输入有效电话号码后保存");
            } else if (content.charAt(0) != '1') {
                ToastUtils.show(mActivity, "请输入有效电话号码后保存");
            } else {
                listener.confirmCallback(content);
                dialog.dismiss();
            }

        });

    }


    /**
     * 输入对话框 金额
     */
    public void showNumberInputAlertDialog(OnConfirmListener listener) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity);
        builder.setTitle("请输入");
        final EditText editText = new EditText(mActivity);
        // Number keyboard with a decimal point, capped at 10 characters by the filter below.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] filters = {new InputFilter.LengthFilter(10)};
        editText.setFilters(filters);
        editText.setSingleLine(true);
        builder.setView(editText);
        builder.setPositiveButton("确定", null);
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
            // Cancel hides the keyboard tied to this EditText and skips the callback.
            KeyboardUtils.hideSoftInput(mActivity, editText);
        });

        final android.app.AlertDialog dialog = builder.create();
        dialog.show();
        Button confirmBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        confirmBtn.setOnClickListener(v -> {
            String content = editText.getText().toString();
            // After the empty check, the pattern decides: "1.2.3" or a lone "-" is rejected, while
            // "12." and ".5" pass and are sent to the listener unchanged.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(mActivity, "请输入有效值后保存");
            } else if (!isDoubleOrFloat(content)) {
                ToastUtils.show(mActivity, "请输入有效金额");
            } else {
                listener.confirmCallback(content);
                dialog.dismiss();
            }

        });

    }

    /**
     * 输入对话框 数量
     */
    public void showCountInputAlertDialog(OnConfirmListener listener) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mActivity);
        builder.setTitle("请输入");
        final EditText editText = new EditText(mActivity);
        // The four-character cap keeps the value far inside int range, so parseInt below cannot
        // overflow.
        InputFilter[] filters = {new InputFilter.LengthFilter(4)};
        editText.setFilters(filters);
        editText.setSingleLine(true);
        // The signed flag lets a minus sign be typed, which isCount then rejects.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        builder.setView(editText);
        builder.setPositiveButton("确定", null);
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
            KeyboardUtils.hideSoftInput(mActivity, editText);
        });

        final android.app.AlertDialog dialog = builder.create();
        dialog.show();
        Button confirmBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        confirmBtn.setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(mActivity, "请输入有效值后保存");
            } else if (!isCount(content)) {
                // isCount lets through only unsigned digits without a leading zero, so once past
                // this branch parseInt cannot throw.
                ToastUtils.show(mActivity, "请输入有效数量后保存");
            } else if (Integer.parseInt(content) < 1 || Integer.parseInt(content) > 999) {
                // "1000" passes isCount but fails this range check, while "999" is sent on to the
                // listener.
                ToastUtils.show(mActivity, "数量必须为1-999之间");
            } else {
                listener.confirmCallback(content);
                dialog.dismiss();
            }

        });

    }


    /**
     * 判断是否是数字 double 正负号
     *
     * @param content 判断值
     */
    private static boolean isDoubleOrFloat(String content) {
        // Accepts an optional sign and then digits with at most one dot and at least one digit,
        // for example "-12.5" or "+3". Empty input is caught before this check.
        Pattern pattern = Pattern.compile("^[-\\+]?(\\d+(\\.\\d*)?|\\.\\d+)$");
        return pattern.matcher(content).matches();
    }


    /**
     * 判断是否为 正整数
     *
     * @param content 判断值
     */
    private static boolean isCount(String content) {
        // Requires a first digit from 1 to 9 and then any digits, so "0", "007", "-3" and "+3"
        // fail while "10" passes.
        Pattern pattern = Pattern.compile("^[1-9]\\d*$");
        return pattern.matcher(content).matches();
    }

}
