/*
 * Wraps an inflated activity_verify_manage tree in an object exposing a Button, an ImageView, a
 * LinearLayout child and a nested ToolbarBinding. The layout is inflated without attaching, then
 * bound by id in a fixed order. Either all four children are found, or a NullPointerException
 * names the first missing id. The root, also a LinearLayout, is reachable only through getRoot.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityVerifyManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnScan;

    @NonNull
    public final ImageView ivImg;

    /**
     * Typed as LinearLayout, so a view with id ll_history of another type would fail at the
     * findViewById assignment in bind with ClassCastException.
     */
    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    private ActivityVerifyManageBinding(@NonNull LinearLayout rootView, @NonNull Button btnScan,
            @NonNull ImageView ivImg, @NonNull LinearLayout llHistory, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.btnScan = btnScan;
        this.ivImg = ivImg;
        this.llHistory = llHistory;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater; the branch below adds the root itself and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_verify_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyManageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id on the failing lookup, such as
        // R.id.ll_history when btn_scan and iv_img exist but that child does not.
        missingId: {
            id = R.id.btn_scan;
            Button btnScan = rootView.findViewById(id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_history;
            LinearLayout llHistory = rootView.findViewById(id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityVerifyManageBinding((LinearLayout) rootView, btnScan, ivImg, llHistory,
                    binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
