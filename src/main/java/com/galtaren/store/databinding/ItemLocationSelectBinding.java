/*
 * Gives typed access to the three views of the item_location_select row: the iv_selected ImageView
 * and the tv_address and tv_name TextViews. The inflate overloads build the view tree and hand it
 * to bind. bind looks up the three ids in that order and returns a holder only when all three are
 * found. The RelativeLayout root is stored unchanged and returned by getRoot.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemLocationSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    private ItemLocationSelectBinding(@NonNull final RelativeLayout rootView,
            @NonNull final ImageView ivSelected, @NonNull final TextView tvAddress,
            @NonNull final TextView tvName) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the layout params come from it. Whether the view is attached
        // depends on the flag alone, and attaching a view that is already attached would fail.
        View root = inflater.inflate(R.layout.item_location_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLocationSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Order matters for the error. If both tv_address and tv_name are absent, the break fires
        // at tv_address, so only that name is reported and tv_name is never searched.
        missingId: {
            id = R.id.iv_selected;
            ImageView ivSelected = (ImageView) rootView.findViewById(id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = (TextView) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Only reached when all three lookups returned non-null, so every field of the new
            // holder is set.
            return new ItemLocationSelectBinding((RelativeLayout) rootView, ivSelected, tvAddress,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
