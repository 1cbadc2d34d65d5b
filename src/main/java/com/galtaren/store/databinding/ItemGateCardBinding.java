/*
 * Wraps the item_gate_card layout so callers reach its single date TextView through a typed field
 * instead of repeated lookups. Both inflate overloads end in bind, which finds tv_date, casts the
 * root to RelativeLayout and builds the holder. A tree without tv_date ends in a
 * NullPointerException that names the id.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemGateCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDate;

    private ItemGateCardBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGateCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from parent
        // without attaching the view. Attachment is left to the flag below, so a true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_gate_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGateCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            // The cast expects the layout's top element to be a RelativeLayout; any other root
            // type raises ClassCastException here.
            return new ItemGateCardBinding((RelativeLayout) rootView, tvDate);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
