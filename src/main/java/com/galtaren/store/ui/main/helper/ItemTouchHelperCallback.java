/*
 * Bridges RecyclerView's ItemTouchHelper to an ItemTouchHelperAdapter. Long-press drag and swipe
 * are both enabled, and the allowed drag directions depend on the layout manager. Finished moves
 * and swipes go to the adapter as adapter positions. The start and end of a selection are reported
 * to the view holder, which must implement ItemTouchHelperViewHolder, or the casts throw
 * ClassCastException.
 */
package com.galtaren.store.ui.main.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 回调类，来获知那个item被点击了、移动了等
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Receives every move and dismiss; this class keeps no item data of its own.
     */
    private final ItemTouchHelperAdapter mAdapter;

    public ItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * 对recyclerView进行滑动监听
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grids can drag in all four directions; any other layout manager drags only up and down.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
    }


    /**
     * 对recyclerView进行拖拽的监听
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        //比较前后两个 item 的类型是否相同
        if (source.getItemViewType() != target.getItemViewType()) {
            // Returning false leaves both items in place, so items of different view types never
            // swap.
            return false;
        }
        //调用 adapter 的 onItemMove 方法
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // True tells ItemTouchHelper the move was applied to the data, so it keeps tracking the
        // drag from the new position.
        return true;
    }


    /**
     * 对recyclerView进行左右滑动监听
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //调用 adapter 的 onItemDismiss 方法
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // IDLE means the gesture ended, which clearView handles, so only the start of a drag or
        // swipe is reported here.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemSelected();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Runs after the parent resets the view, so the holder's own clear step comes last.
        ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
        itemViewHolder.onItemClear();
    }

}
