package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (the SmartRefreshLayout 1.x API, not served here).
 * The served 2.x kernel (com.scwang.smart.refresh.layout) does the work: the members the code calls,
 * setOnLoadMoreListener, setOnRefreshListener, finishLoadMore and setEnableLoadMore, are inherited from it, and
 * the callers' lambdas take its listener types. The kernel refreshes and loads more only with a header and a
 * footer, which 1.x brought by default and the kernel does not: a one-line text header and footer are the
 * default here.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    static {
        setDefaultRefreshHeaderCreator((context, layout) -> new TextHeader(context));
        setDefaultRefreshFooterCreator((context, layout) -> new TextFooter(context));
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static TextView line(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }

    private static class TextHeader extends SimpleComponent implements RefreshHeader {
        TextHeader(Context context) {
            super(line(context, "正在刷新..."));
        }
    }

    private static class TextFooter extends SimpleComponent implements RefreshFooter {
        TextFooter(Context context) {
            super(line(context, "正在加载..."));
        }
    }
}
