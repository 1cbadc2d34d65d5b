/*
 * An AppCompatEditText whose constructor installs a single TextWatcher. On every change the
 * watcher forwards the new text to one settable listener; its before and after callbacks do
 * nothing.
 */
package com.galtaren.store.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that reports each change of its text to one listener.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * May be null; the watcher reads it on each change, so setting or replacing it takes effect
     * from the next edit.
     */
    private OnCletChangedListener cletChangedListener;

    /**
     * Only this two-argument constructor exists, so the view is meant to be built from layout XML.
     */
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without a listener, changes are simply dropped.
                if (cletChangedListener != null) {
                    cletChangedListener.onChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setCletChangedListener(OnCletChangedListener listener) {
        this.cletChangedListener = listener;
    }

    public interface OnCletChangedListener {
        void onChanged(CharSequence text);
    }
}
