/*
 * Wraps the item_sales_history card, giving fields for six TextViews: tv_name, tv_name_title,
 * tv_phone, tv_sale_num, tv_sale_num_title and tv_time. inflate creates the CardView tree,
 * optionally attaches it, and returns bind's result. bind can also run on an existing tree. It
 * resolves the six ids in order and builds the holder only when every lookup finds its view.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemSalesHistoryBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot as a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSaleNum;

    @NonNull
    public final TextView tvSaleNumTitle;

    @NonNull
    public final TextView tvTime;

    private ItemSalesHistoryBinding(@NonNull final CardView rootView,
            @NonNull final TextView tvName, @NonNull final TextView tvNameTitle,
            @NonNull final TextView tvPhone, @NonNull final TextView tvSaleNum,
            @NonNull final TextView tvSaleNumTitle, @NonNull final TextView tvTime) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvPhone = tvPhone;
        this.tvSaleNum = tvSaleNum;
        this.tvSaleNumTitle = tvSaleNumTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSalesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSalesHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so there is a single attach point, the addView below;
        // attachToParent set to true with a null parent throws there.
        View root = inflater.inflate(R.layout.item_sales_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSalesHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // The lookups run in field order, and the first null stops the search, so later ids are
        // not checked.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_title;
            TextView tvNameTitle = (TextView) rootView.findViewById(id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = (TextView) rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_sale_num;
            TextView tvSaleNum = (TextView) rootView.findViewById(id);
            if (tvSaleNum == null) {
                break missingId;
            }

            // Example: tv_sale_num present and tv_sale_num_title absent leaves id as
            // R.id.tv_sale_num_title, so the message names it and tv_time is skipped.
            id = R.id.tv_sale_num_title;
            TextView tvSaleNumTitle = (TextView) rootView.findViewById(id);
            if (tvSaleNumTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Every one of the six views was found to reach this point; a non-CardView root makes
            // the cast throw ClassCastException.
            return new ItemSalesHistoryBinding((CardView) rootView, tvName, tvNameTitle, tvPhone,
                    tvSaleNum, tvSaleNumTitle, tvTime);
        }
        // getResourceName converts the id recorded at the failed lookup into its
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
