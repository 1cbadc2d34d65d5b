package com.superluo.textbannerlibrary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.superluo.textbannerlibrary.TextBannerView (not served here): shows one line of its data at a
 * time in a TextView and moves to the next line every few seconds while started. A click on the line tells the
 * item listener which line it was.
 */
public class TextBannerView extends RelativeLayout {

    private static final long INTERVAL_MS = 3000;

    private final TextView textView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::showNext;
    private List<String> datas = new ArrayList<>();
    private int position;
    private boolean started;
    private ITextBannerItemClickListener itemClickListener;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setOnClickListener(v -> {
            if (itemClickListener != null && !datas.isEmpty()) {
                itemClickListener.onItemClick(datas.get(position), position);
            }
        });
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDatas(List<String> datas) {
        this.datas = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        position = 0;
        textView.setText(this.datas.isEmpty() ? null : this.datas.get(0));
        schedule();
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startViewAnimator() {
        started = true;
        schedule();
    }

    public void stopViewAnimator() {
        started = false;
        handler.removeCallbacks(next);
    }

    private void schedule() {
        handler.removeCallbacks(next);
        if (started && datas.size() > 1) {
            handler.postDelayed(next, INTERVAL_MS);
        }
    }

    /**
     * Changes the text at once, whereas the library's banner animates each change of line.
     */
    private void showNext() {
        position = (position + 1) % datas.size();
        textView.setText(datas.get(position));
        schedule();
    }
}
