/*
 * Holds the views of the item_member_manage card: iv_phone plus the tv_buy, tv_name, tv_name_title
 * and tv_reg_date TextViews. Either inflate overload creates the tree and passes it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind resolves the five ids one
 * after another and builds the holder only if each lookup succeeds. Otherwise it throws, naming
 * the first id that was not found. getRoot returns the CardView root, for example for adding it to
 * a list or container.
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

public final class ItemMemberManageBinding implements ViewBinding {
    /**
     * Private so callers reach the root only through getRoot, typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvRegDate;

    private ItemMemberManageBinding(@NonNull final CardView rootView,
            @NonNull final ImageView ivPhone, @NonNull final TextView tvBuy,
            @NonNull final TextView tvName, @NonNull final TextView tvNameTitle,
            @NonNull final TextView tvRegDate) {
        this.rootView = rootView;
        this.ivPhone = ivPhone;
        this.tvBuy = tvBuy;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvRegDate = tvRegDate;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must place the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false keeps the layout params while the addView
        // below attaches only when asked.
        View root = inflater.inflate(R.layout.item_member_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberManageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Example: if tv_name_title is absent, id holds R.id.tv_name_title at the break.
        // tv_reg_date is never searched, and the message ends with that resource's name.
        missingId: {
            id = R.id.iv_phone;
            ImageView ivPhone = (ImageView) rootView.findViewById(id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = (TextView) rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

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

            id = R.id.tv_reg_date;
            TextView tvRegDate = (TextView) rootView.findViewById(id);
            if (tvRegDate == null) {
                break missingId;
            }

            // The root is cast to CardView, so a layout whose top element is another type fails
            // here with ClassCastException instead of the null error.
            return new ItemMemberManageBinding((CardView) rootView, ivPhone, tvBuy, tvName,
                    tvNameTitle, tvRegDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
