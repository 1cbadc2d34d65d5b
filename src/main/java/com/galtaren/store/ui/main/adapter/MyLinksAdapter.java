/*
 * Shows the user's chosen quick links followed by one extra placeholder row. The placeholder
 * always sits at position size, so the item count is size plus one. Rows can be removed with their
 * edit button, tapped to navigate by module id, or reordered through onItemMove. AllLinksAdapter
 * adds and removes through addItem and removeItemById. On a removal by edit button, this adapter
 * calls changeStatusById so the matching row there flips back. Every add or remove ends with
 * refreshLayout on the held RecyclerView.
 */
package com.galtaren.store.ui.main.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtaren.store.R;
import com.galtaren.store.databinding.AllLinksItemBinding;
import com.galtaren.store.databinding.MyLinksEmptyBinding;
import com.galtaren.store.models.editLinks.QuickLinks;
import com.galtaren.store.ui.main.helper.ItemTouchHelperAdapter;
import com.galtaren.store.ui.main.helper.ItemTouchHelperViewHolder;
import com.galtaren.store.ui.main.helper.NavigateHelper;

import java.util.Collections;
import java.util.List;

public class MyLinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemTouchHelperAdapter {

    private List<QuickLinks.DataBean> myQuickLinksData;

    private Activity mActivity;

    /**
     * Null until setAllLinksAdapter is called; removing a row with its edit button dereferences
     * it.
     */
    private AllLinksAdapter allLinksAdapter;

    /**
     * Held only so refreshLayout can force a relayout and redraw after the size changes.
     */
    private RecyclerView recyclerView;

    public MyLinksAdapter(Activity activity, RecyclerView recyclerView, List<QuickLinks.DataBean> myQuickLinksData) {
        this.mActivity = activity;
        this.myQuickLinksData = myQuickLinksData;
        this.recyclerView =recyclerView;

        inflater = LayoutInflater.from(mActivity);
    }

    public void setAllLinksAdapter(AllLinksAdapter allLinksAdapter) {
        this.allLinksAdapter = allLinksAdapter;
    }

    private LayoutInflater inflater;
    /**
     * View type of a real link row; the placeholder uses type 0.
     */
    private static final int VIEW_TYPE_LINK = 1;

    /**
     * The drag hooks are empty, so selecting or releasing a row changes nothing visually.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder
            implements ItemTouchHelperViewHolder{
        AllLinksItemBinding itemBinding;

        ItemViewHolder(AllLinksItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }

    /**
     * Also implements the drag-hook interface with empty hooks, so the placeholder holder can be
     * treated the same way as link rows.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder
            implements ItemTouchHelperViewHolder{
        MyLinksEmptyBinding emptyBinding;

        EmptyViewHolder(MyLinksEmptyBinding emptyBinding) {
            super(emptyBinding.getRoot());
            this.emptyBinding = emptyBinding;
        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only 0 or 1, so every non-link type builds the placeholder.
        if (viewType == VIEW_TYPE_LINK) {
            AllLinksItemBinding itemBinding = AllLinksItemBinding.inflate(mActivity.getLayoutInflater(), parent, false);
            return new ItemViewHolder(itemBinding);
        } else {
            MyLinksEmptyBinding emptyBinding = MyLinksEmptyBinding.inflate(mActivity.getLayoutInflater(), parent, false);
            return new EmptyViewHolder(emptyBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The placeholder row gets no data or listeners.
        if (VIEW_TYPE_LINK == getItemViewType(position)) {
            final ItemViewHolder itemHolder = (ItemViewHolder)holder;
            final QuickLinks.DataBean bean = myQuickLinksData.get(itemHolder.getAdapterPosition());
            itemHolder.itemBinding.tvLinkName.setText(bean.getModuleName());
            // When there is no picture, the pending Glide load for this recycled view is cleared
            // before the default icon is set. Without this, an image from an earlier row could
            // still arrive and replace it.
            if (!TextUtils.isEmpty(bean.getModulePicture())) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.ic_f_default)
                        .fallback(R.mipmap.ic_f_default)
                        .error(R.mipmap.ic_f_default);
                Glide.with(mActivity)
                        .load(bean.getModulePicture())
                        .apply(requestOptions)
                        .into(itemHolder.itemBinding.ivLinkIcon);
            } else {
                Glide.with(mActivity).clear(itemHolder.itemBinding.ivLinkIcon);
                itemHolder.itemBinding.ivLinkIcon.setImageResource(R.mipmap.ic_f_default);
            }

            itemHolder.itemBinding.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not at bind time, so it stays correct
                    // after earlier removals or moves shift rows. It is NO_POSITION (-1) while the
                    // holder is being removed, and removing at -1 would throw.
                    int adapterPosition = itemHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    myQuickLinksData.remove(adapterPosition);
                    MyLinksAdapter.this.notifyItemRemoved(adapterPosition);

                    // Asks AllLinksAdapter to redraw the row with this module id, so its toggle
                    // shows the add state again.
                    allLinksAdapter.changeStatusById(bean.getModuleId());
                    refreshLayout();
                }
            });

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigateHelper.navigateToNext(mActivity, bean.getModuleId());
                }
            });
        }
    }

    // The last position holds the empty placeholder view (type 0).
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 links, positions 0 to 2 are link rows and position 3 is the placeholder.
        return position == myQuickLinksData.size() ? 0: VIEW_TYPE_LINK;
    }

    /**
     * Appends at index size-1, just before the placeholder. Example: with 2 links, the new one
     * lands at index 2 and the placeholder moves to 3. No duplicate check is made here.
     */
    void addItem(QuickLinks.DataBean aBean) {
        myQuickLinksData.add(aBean);
        MyLinksAdapter.this.notifyItemInserted(myQuickLinksData.size()-1);
        refreshLayout();
    }

    /**
     * Removes only the first bean whose module id matches and reports its index i; an unknown id
     * does nothing.
     */
    void removeItemById(String id) {
        for (int i = 0; i < myQuickLinksData.size(); i++) {
            final QuickLinks.DataBean bean = myQuickLinksData.get(i);
            if (bean.getModuleId().equals(id)) {
                myQuickLinksData.remove(bean);
                MyLinksAdapter.this.notifyItemRemoved(i);
                refreshLayout();
                break;
            }
        }
    }

    private void refreshLayout() {
        recyclerView.requestLayout();
        recyclerView.invalidate();
    }
    @Override
    public int getItemCount() {
        // An empty list still yields one row, the placeholder.
        return myQuickLinksData.size() + 1;
    }

    /**
     * Swipe dismissal leaves the list unchanged.
     */
    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Items are swapped one step at a time so everything between the two positions shifts by
        // one. Example: moving 0 to 2 in [A,B,C] swaps 0 and 1, then 1 and 2, giving [B,C,A]. Both
        // positions must be below the list size, because the placeholder has no list entry to
        // swap.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(myQuickLinksData, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(myQuickLinksData, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }
}
