/*
 * Adapter hooks that apply drag reorders and swipe removals to data.
 */
package com.galtaren.store.ui.main.helper;

public interface ItemTouchHelperAdapter {
    //数据交换
    void onItemMove(int fromPosition, int toPosition);

    //数据删除
    void onItemDismiss(int position);
}
