/*
 * Shows quick links as icon-and-name tiles inside a fragment and opens each link's target on tap.
 * The owning fragment supplies the layout inflater, the activity context for Glide and the
 * navigation origin, so rows can only be bound while that fragment is attached to an activity. The
 * data list is swapped wholesale through notifyLinks, after which every row is rebound.
 */
package com.galtaren.store.ui.main;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtaren.store.R;
import com.galtaren.store.databinding.FragmentFuncListItemBinding;
import com.galtaren.store.models.editLinks.QuickLinks;
import com.galtaren.store.ui.main.helper.NavigateHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.ItemViewHolder> {
    /**
     * Starts empty so the view shows no rows before notifyLinks is called.
     */
    List<QuickLinks.DataBean> quickLinksData = new ArrayList<>();
    private Fragment fragment;


    public LinkAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then asks RecyclerView to rebind every
     * row.
     */
    public void notifyLinks(List<QuickLinks.DataBean> data) {
        this.quickLinksData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentFuncListItemBinding binding = FragmentFuncListItemBinding.inflate(fragment.getLayoutInflater(), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        QuickLinks.DataBean dataBean = quickLinksData.get(position);
        holder.binding.tvLinkName.setText(dataBean.getModuleName());
        // The store_app_more module uses a bundled icon; every other module loads its picture URL.
        if ("store_app_more".equals(dataBean.getModuleId())) {
            // getActivity is null once the fragment is detached, and requireNonNull then throws
            // rather than letting Glide receive null.
            Glide.with(Objects.requireNonNull(fragment.getActivity())).load(R.mipmap.ic_f_gd).into(holder.binding.ivLinkIcon);
        } else {
            // The default icon covers loading, a null picture URL and a failed load.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.ic_f_default)//预留图片
                    .fallback(R.mipmap.ic_f_default)
                    .error(R.mipmap.ic_f_default);
            Glide.with(Objects.requireNonNull(fragment.getActivity())).load(dataBean.getModulePicture()).apply(requestOptions).into(holder.binding.ivLinkIcon);
        }

        // The listener captures this row's bean, so it passes the fragment and the module id that
        // was bound to NavigateHelper.
        holder.itemView.setOnClickListener(view -> {
            NavigateHelper.navigateToNext(fragment, dataBean.getModuleId());
        });
    }


    @Override
    public int getItemCount() {
        return quickLinksData.size();
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        FragmentFuncListItemBinding binding;


        ItemViewHolder(@NonNull FragmentFuncListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
