/*
 * Both touch hooks are gated on the public isPagingEnabled field. While it is false,
 * onInterceptTouchEvent and onTouchEvent return false without consulting ViewPager, so drags go to
 * child views and never turn pages.
 */
package com.galtaren.store.ui.placepicker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off; pages can still be set in code.
 */
public class CustomViewPager extends ViewPager {

    public boolean isPagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because && short-circuits, ViewPager never sees the event while paging is disabled, so
        // no partial drag is tracked.
        return isPagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isPagingEnabled && super.onInterceptTouchEvent(event);
    }
}
