/*
 * Wraps the item_pfms_sales row so code can set its tv_date, tv_name and tv_sum TextViews through
 * fields. The inflate overloads produce the LinearLayout tree, optionally attach it, and defer to
 * bind. bind searches each id in a fixed order. It returns a holder only when all three are found
 * and otherwise throws an exception that names the first id it could not find.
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

public final class ItemPfmsSalesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSum;

    private ItemPfmsSalesBinding(@NonNull final LinearLayout rootView,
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
    public static ItemPfmsSalesBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPfmsSalesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching lets the row take its size attributes from
        // parent; attachToParent then decides whether addView runs.
        View root = inflater.inflate(R.layout.item_pfms_sales, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPfmsSalesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // The labeled block is exited early only on a null lookup, so the lines after it run
        // solely for the failure path.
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

            // Requires the root to be a LinearLayout; another root type makes this cast throw
            // ClassCastException.
            return new ItemPfmsSalesBinding((LinearLayout) rootView, tvDate, tvName, tvSum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
