/*
 * Binds the item_stock_check_list row to a holder with the tv_bill_no, tv_status and tv_sum
 * TextViews under a LinearLayout root. inflate creates the tree, adds it to the parent if asked,
 * and returns bind's result. bind checks the three ids in order and constructs the holder only if
 * all exist. The first id that is not found is named in the thrown NullPointerException.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemStockCheckListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBillNo;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSum;

    private ItemStockCheckListBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView tvBillNo, @NonNull final TextView tvStatus,
            @NonNull final TextView tvSum) {
        this.rootView = rootView;
        this.tvBillNo = tvBillNo;
        this.tvStatus = tvStatus;
        this.tvSum = tvSum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStockCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is detached and has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStockCheckListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the addView below does, only when attachToParent is
        // true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_stock_check_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStockCheckListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Example: if tv_bill_no is absent, the first break fires, id holds R.id.tv_bill_no, and
        // tv_status and tv_sum are not searched.
        missingId: {
            id = R.id.tv_bill_no;
            TextView tvBillNo = (TextView) rootView.findViewById(id);
            if (tvBillNo == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_sum;
            TextView tvSum = (TextView) rootView.findViewById(id);
            if (tvSum == null) {
                break missingId;
            }

            // Only reached when all three lookups succeed; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new ItemStockCheckListBinding((LinearLayout) rootView, tvBillNo, tvStatus,
                    tvSum);
        }
        // The failing id is converted to its package:type/entry name so the exception text
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
