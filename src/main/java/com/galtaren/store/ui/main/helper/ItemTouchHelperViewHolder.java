/*
 * Lets a view holder change its look while dragged, then restore it.
 */
package com.galtaren.store.ui.main.helper;

public interface ItemTouchHelperViewHolder {


    void onItemSelected();//选中


    void onItemClear();//清除选中状态


}
