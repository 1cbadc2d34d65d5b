/*
 * Binds the item_member_sale_record row to a holder with three TextViews: tv_date, tv_name and
 * tv_sum. inflate creates the LinearLayout tree from the layout, optionally adds it to a parent,
 * and returns the result of bind. bind checks the ids in date, name, sum order and either builds
 * the holder or throws for the first one it cannot find.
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

public final class ItemMemberSaleRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSum;

    private ItemMemberSaleRecordBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView tvDate, @NonNull final TextView tvName,
            @NonNull final TextView tvSum) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvSum = tvSum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberSaleRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means default layout params; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberSaleRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here so that adding the view happens in one place, controlled
        // by attachToParent; that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_member_sale_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberSaleRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // When a lookup returns null, the break skips the constructor and leaves id pointing at
        // that view, so the code after the block can report it.
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sum;
            TextView tvSum = (TextView) rootView.findViewById(id);
            if (tvSum == null) {
                break missingId;
            }

            // Reached only when tv_date, tv_name and tv_sum all exist; the root must be a
            // LinearLayout for the cast to pass.
            return new ItemMemberSaleRecordBinding((LinearLayout) rootView, tvDate, tvName, tvSum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
