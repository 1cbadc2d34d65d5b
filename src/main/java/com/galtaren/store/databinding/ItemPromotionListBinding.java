/*
 * Holds the views of the item_promotion_list card: the iv_member_only ImageView and four
 * TextViews, tv_give_item, tv_policy_desc, tv_policy_name and tv_sale_item. Both inflate overloads
 * create the tree from the layout and hand it to bind. bind checks the five ids in declaration
 * order. On success it builds the holder around the CardView root; on the first failed lookup it
 * throws with that id's resource name.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ItemPromotionListBinding implements ViewBinding {
    /**
     * Private root; exposed only through getRoot with the CardView type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivMemberOnly;

    @NonNull
    public final TextView tvGiveItem;

    @NonNull
    public final TextView tvPolicyDesc;

    @NonNull
    public final TextView tvPolicyName;

    @NonNull
    public final TextView tvSaleItem;

    private ItemPromotionListBinding(@NonNull final CardView rootView,
            @NonNull final ImageView ivMemberOnly, @NonNull final TextView tvGiveItem,
            @NonNull final TextView tvPolicyDesc, @NonNull final TextView tvPolicyName,
            @NonNull final TextView tvSaleItem) {
        this.rootView = rootView;
        this.ivMemberOnly = ivMemberOnly;
        this.tvGiveItem = tvGiveItem;
        this.tvPolicyDesc = tvPolicyDesc;
        this.tvPolicyName = tvPolicyName;
        this.tvSaleItem = tvSaleItem;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the card is detached, so a caller adding it later supplies the layout
        // params itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed so the card's size attributes are resolved against it, while attach
        // stays false so the flag below alone controls addView.
        View root = inflater.inflate(R.layout.item_promotion_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromotionListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // The image lookup comes first, so a layout missing both iv_member_only and any TextView
        // reports iv_member_only.
        missingId: {
            id = R.id.iv_member_only;
            ImageView ivMemberOnly = (ImageView) rootView.findViewById(id);
            if (ivMemberOnly == null) {
                break missingId;
            }

            id = R.id.tv_give_item;
            TextView tvGiveItem = (TextView) rootView.findViewById(id);
            if (tvGiveItem == null) {
                break missingId;
            }

            id = R.id.tv_policy_desc;
            TextView tvPolicyDesc = (TextView) rootView.findViewById(id);
            if (tvPolicyDesc == null) {
                break missingId;
            }

            // Example: with tv_policy_desc present and tv_policy_name absent, id is
            // R.id.tv_policy_name at the break, and tv_sale_item is never looked up.
            id = R.id.tv_policy_name;
            TextView tvPolicyName = (TextView) rootView.findViewById(id);
            if (tvPolicyName == null) {
                break missingId;
            }

            id = R.id.tv_sale_item;
            TextView tvSaleItem = (TextView) rootView.findViewById(id);
            if (tvSaleItem == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the CardView cast assumes the layout's
            // top element is a CardView.
            return new ItemPromotionListBinding((CardView) rootView, ivMemberOnly, tvGiveItem,
                    tvPolicyDesc, tvPolicyName, tvSaleItem);
        }
        // The recorded id is turned into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
