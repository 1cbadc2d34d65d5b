/*
 * Lists sales records, one row per record showing time, material name and quantity in pieces.
 * setDataSource replaces the backing list and refreshes every row; each ViewHolder keeps its view
 * binding, so binding a row only sets three text fields.
 */
package com.galtaren.store.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtaren.store.databinding.ItemPfmsSalesBinding;
import com.galtaren.store.models.func.TodaySalesInfoModel;

import java.util.ArrayList;
import java.util.List;

public class PfmsAdapter extends RecyclerView.Adapter<PfmsAdapter.ItemViewHolder> {
    private List<TodaySalesInfoModel.DataBean> dataBeans = new ArrayList<>();
    private Context context;

    public PfmsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself, not a copy, and rebinds every row.
     */
    public void setDataSource(List<TodaySalesInfoModel.DataBean> data){
        this.dataBeans = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the context's system service, so the adapter needs only a
        // Context, not an activity or fragment.
        ItemPfmsSalesBinding binding = ItemPfmsSalesBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        TodaySalesInfoModel.DataBean dataBean = dataBeans.get(position);
        holder.binding.tvDate.setText(dataBean.getAddTime());
        holder.binding.tvName.setText(dataBean.getMaterialName());
        // String.valueOf turns the quantity into text, so a numeric value is shown as digits and
        // not read by setText as a resource id.
        holder.binding.tvSum.setText(String.valueOf(dataBean.getSaleQtyPcs()));
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemPfmsSalesBinding binding;

        ItemViewHolder(@NonNull ItemPfmsSalesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
