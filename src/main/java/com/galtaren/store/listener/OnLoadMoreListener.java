/*
 * A scroll listener that calls onLoadMore when a list comes to rest with its last adapter item
 * visible. onScrolled records the last visible position from the layout manager given to the
 * constructor, and onScrollStateChanged compares that position with the adapter's item count when
 * scrolling goes idle.
 */
package com.galtaren.store.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener{

    private LinearLayoutManager mLinearLayoutManager;

    protected OnLoadMoreListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    /**
     * This starts at 0 and changes only in onScrolled, so before any scroll a one-item list
     * already counts as being at its end.
     */
    private int lastVisibleItem;

    //用来监听 滚动状态的变化
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // With 20 items, loading fires only when the list is idle and the last visible position is
        // 19. An adapter must be set.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisibleItem + 1 == recyclerView.getAdapter().getItemCount()) {
            onLoadMore();
        }
    }

    //用来监听 滚动过程中
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
    }

    /**
     * 加载更多回调
     */
    public abstract void onLoadMore();

}
