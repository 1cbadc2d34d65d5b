/*
 * Gives typed access to the item_promotion_code_list card: a CardView root with tv_add_time,
 * tv_name and tv_time TextViews. inflate builds the tree and calls bind, which can also take a
 * tree inflated elsewhere. bind looks up the three ids in order and constructs the holder only
 * when all succeed. Otherwise the first id that was not found ends up in the thrown message.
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

public final class ItemPromotionCodeListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvAddTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemPromotionCodeListBinding(@NonNull final CardView rootView,
            @NonNull final TextView tvAddTime, @NonNull final TextView tvName,
            @NonNull final TextView tvTime) {
        this.rootView = rootView;
        this.tvAddTime = tvAddTime;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromotionCodeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the returned card is not attached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionCodeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is never attached by the inflater itself; attaching is done by the addView
        // below, and only when the flag is true.
        View root = inflater.inflate(R.layout.item_promotion_code_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromotionCodeListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Example: if tv_add_time is absent, the first break fires with id set to
        // R.id.tv_add_time, and neither tv_name nor tv_time is searched.
        missingId: {
            id = R.id.tv_add_time;
            TextView tvAddTime = (TextView) rootView.findViewById(id);
            if (tvAddTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // All three lookups were non-null to get here; the cast to CardView fails if the
            // layout root is of another type.
            return new ItemPromotionCodeListBinding((CardView) rootView, tvAddTime, tvName, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
