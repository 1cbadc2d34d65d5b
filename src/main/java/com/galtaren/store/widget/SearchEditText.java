/*
 * An AppCompatEditText that sets its IME action to search. It treats either that action or a
 * hardware Enter key-down as a search and calls one optional listener.
 */
package com.galtaren.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A search box: the keyboard's search key (or Enter) calls the search listener.
 */
public class SearchEditText extends AppCompatEditText {

    private OnSearchClickListener searchClickListener;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener((v, actionId, event) -> {
            // Enter is matched only on ACTION_DOWN, so one key press gives one call rather than
            // one for down and one for up.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                if (searchClickListener != null) {
                    searchClickListener.onSearchClick();
                }
                // Returning true consumes the action even when no listener is set, so the editor
                // skips its default handling; other actions return false.
                return true;
            }
            return false;
        });
    }

    public void setSearchClickListener(OnSearchClickListener listener) {
        this.searchClickListener = listener;
    }

    public interface OnSearchClickListener {
        void onSearchClick();
    }
}
