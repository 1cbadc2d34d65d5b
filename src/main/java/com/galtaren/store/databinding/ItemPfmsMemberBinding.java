/*
 * Provides typed access to the item_pfms_member row, whose LinearLayout root holds the tv_date,
 * tv_name and tv_sum TextViews. Callers inflate through one of the two inflate methods or pass an
 * existing tree to bind. bind verifies each id in turn before constructing the holder. If any id
 * is not found, it throws a NullPointerException naming the first one it could not find.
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

public final class ItemPfmsMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSum;

    private ItemPfmsMemberBinding(@NonNull final LinearLayout rootView,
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
    public static ItemPfmsMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with parent null and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPfmsMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the flag below controls attachment, and a true flag
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_pfms_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPfmsMemberBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Example: if tv_date is found but tv_name is not, the break fires with id equal to
        // R.id.tv_name, and tv_sum is never looked up.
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

            return new ItemPfmsMemberBinding((LinearLayout) rootView, tvDate, tvName, tvSum);
        }
        // getResourceName yields the package:type/entry form of the recorded id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
