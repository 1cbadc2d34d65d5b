/*
 * Lists every available quick link with its icon, its name and an add or remove toggle, plus
 * navigation by module id when a row is tapped. The toggle image depends on whether the link's
 * module id is in myQuickLinksData. Adds and removes are delegated to myLinksAdapter, while the
 * check and the 7-item limit read myQuickLinksData, so toggles stay accurate only when both refer
 * to the same list. MyLinksAdapter calls changeStatusById back when a link is removed on its side,
 * so that row's toggle is redrawn.
 */
package com.galtaren.store.ui.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtaren.store.R;
import com.galtaren.store.databinding.AllLinksItemBinding;
import com.galtaren.store.models.editLinks.QuickLinks;
import com.galtaren.store.ui.main.helper.NavigateHelper;
import com.galtaren.store.utils.ToastUtils;

import java.util.List;

public class AllLinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<QuickLinks.DataBean> allLinksData;

    /**
     * Null until setMyQuickLinksData is called; binding any row iterates it, so the setter must
     * run before the list is shown.
     */
    private List<QuickLinks.DataBean> myQuickLinksData;
    private Activity mActivity;

    /**
     * Null until setMyLinksAdapter is called; every toggle click dereferences it.
     */
    private MyLinksAdapter myLinksAdapter;

    public void setMyLinksAdapter(MyLinksAdapter myLinksAdapter) {
        this.myLinksAdapter = myLinksAdapter;
    }

    public void setMyQuickLinksData(List<QuickLinks.DataBean> myQuickLinksData) {
        this.myQuickLinksData = myQuickLinksData;
    }

    public AllLinksAdapter(Activity activity, List<QuickLinks.DataBean> allLinksData) {
        this.mActivity = activity;
        this.allLinksData = allLinksData;
        inflater = LayoutInflater.from(mActivity);
    }

    private LayoutInflater inflater;
    /**
     * Overwritten on each onCreateViewHolder, so it holds only the last inflated row; binding
     * reads each holder's own binding instead.
     */
    private AllLinksItemBinding binding;

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        AllLinksItemBinding binding;

        ItemViewHolder(AllLinksItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = AllLinksItemBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // position is captured for the click listener, so the later notifyItemChanged uses the
        // position from bind time.
        final QuickLinks.DataBean bean = allLinksData.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.binding.tvLinkName.setText(bean.getModuleName());

        // One default icon covers loading, a null URL and a failed load.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_f_default)
                .fallback(R.mipmap.ic_f_default)
                .error(R.mipmap.ic_f_default);
        Glide.with(mActivity)
                .load(bean.getModulePicture())
                .apply(requestOptions)
                .into(itemHolder.binding.ivLinkIcon);

        // The state is captured at bind time; after a toggle, notifyItemChanged rebinds the row,
        // so the captured value and icon are refreshed.
        final boolean isMyLink = isMyLink(bean.getModuleId());
        if (isMyLink) {
            itemHolder.binding.ivEdit.setImageResource(R.mipmap.ic_g_pm_m);
        } else {
            itemHolder.binding.ivEdit.setImageResource(R.mipmap.ic_g_pm_p);
        }
        itemHolder.binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMyLink) {
                    myLinksAdapter.removeItemById(bean.getModuleId());
                } else {
                    // The limit uses an exact check: with 7 links chosen, an add shows the toast
                    // and changes nothing. With 6 chosen, the add goes through and the list
                    // reaches 7, so the next add is refused.
                    if (myQuickLinksData.size() == 7) {
                        ToastUtils.show(mActivity, "首页最多添加7个应用");
                        return;
                    }
                    // Only the id, picture and name are copied into a new bean, so the chosen list
                    // never holds the object from allLinksData.
                    QuickLinks.DataBean aBean = new QuickLinks.DataBean();
                    aBean.setModuleId(bean.getModuleId());
                    aBean.setModulePicture(bean.getModulePicture());
                    aBean.setModuleName(bean.getModuleName());
                    myLinksAdapter.addItem(aBean);
                }
                AllLinksAdapter.this.notifyItemChanged(position);
            }
        });

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigateHelper.navigateToNext(mActivity, bean.getModuleId());
            }
        });
    }

    /**
     * A linear search that redraws only the first row whose module id matches; an unknown id
     * changes nothing.
     */
    void changeStatusById(String id) {
        for (int i = 0; i < allLinksData.size(); i++) {
            QuickLinks.DataBean bean = allLinksData.get(i);
            if (bean.getModuleId().equals(id)) {
                AllLinksAdapter.this.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Scans the chosen list by module id with equals, so each call costs one pass over that list.
     */
    private boolean isMyLink(String id) {
        boolean isMyLink = false;
        for (QuickLinks.DataBean bean : myQuickLinksData) {
            if (bean.getModuleId().equals(id)) {
                isMyLink = true;
                break;
            }
        }
        return isMyLink;
    }

    @Override
    public int getItemCount() {
        return allLinksData.size();
    }
}
