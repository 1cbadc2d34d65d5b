/*
 * Gives typed access to the item_stock_check_history card, a CardView with five TextViews:
 * tv_bill_no, tv_check_sum, tv_date, tv_diff_sum and tv_name_title. The inflate overloads produce
 * the tree and pass it to bind. bind checks each id in sequence and builds the holder only when
 * all five are present; otherwise it throws for the first one it could not find. getRoot returns
 * the stored card, for example so it can be placed in a container.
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

public final class ItemStockCheckHistoryBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvBillNo;

    @NonNull
    public final TextView tvCheckSum;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDiffSum;

    @NonNull
    public final TextView tvNameTitle;

    private ItemStockCheckHistoryBinding(@NonNull final CardView rootView,
            @NonNull final TextView tvBillNo, @NonNull final TextView tvCheckSum,
            @NonNull final TextView tvDate, @NonNull final TextView tvDiffSum,
            @NonNull final TextView tvNameTitle) {
        this.rootView = rootView;
        this.tvBillNo = tvBillNo;
        this.tvCheckSum = tvCheckSum;
        this.tvDate = tvDate;
        this.tvDiffSum = tvDiffSum;
        this.tvNameTitle = tvNameTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStockCheckHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the card gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStockCheckHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets layout params come from parent while addView below
        // attaches only on request.
        View root = inflater.inflate(R.layout.item_stock_check_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStockCheckHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Each id is assigned before its lookup, so when a break exits the block, id names the
        // view that failed.
        missingId: {
            id = R.id.tv_bill_no;
            TextView tvBillNo = (TextView) rootView.findViewById(id);
            if (tvBillNo == null) {
                break missingId;
            }

            id = R.id.tv_check_sum;
            TextView tvCheckSum = (TextView) rootView.findViewById(id);
            if (tvCheckSum == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            // Example: if tv_date exists but tv_diff_sum does not, the break fires with id equal
            // to R.id.tv_diff_sum, and tv_name_title is never searched.
            id = R.id.tv_diff_sum;
            TextView tvDiffSum = (TextView) rootView.findViewById(id);
            if (tvDiffSum == null) {
                break missingId;
            }

            id = R.id.tv_name_title;
            TextView tvNameTitle = (TextView) rootView.findViewById(id);
            if (tvNameTitle == null) {
                break missingId;
            }

            // Reached only with all five views found; the CardView cast fails if the layout's root
            // is another type.
            return new ItemStockCheckHistoryBinding((CardView) rootView, tvBillNo, tvCheckSum,
                    tvDate, tvDiffSum, tvNameTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
