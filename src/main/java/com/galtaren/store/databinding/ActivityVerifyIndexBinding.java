/*
 * Wraps an inflated activity_verify_index tree in an object exposing two Buttons and a nested
 * ToolbarBinding. inflate loads the layout and passes the root to bind. bind finds each id under
 * the root in order and returns only when all three are present; otherwise it throws, naming the
 * first missing id.
 */
package com.galtaren.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtaren.store.R;

public final class ActivityVerifyIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnExchange;

    @NonNull
    public final Button btnFission;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    private ActivityVerifyIndexBinding(@NonNull LinearLayout rootView, @NonNull Button btnExchange,
            @NonNull Button btnFission, @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.btnExchange = btnExchange;
        this.btnFission = btnFission;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching, when requested, happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_verify_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyIndexBinding bind(@NonNull View rootView) {
        int id;
        // Left by break on the first missing id; id then still holds that id, and the code after
        // the block builds the error message from it.
        missingId: {
            id = R.id.btn_exchange;
            Button btnExchange = rootView.findViewById(id);
            if (btnExchange == null) {
                break missingId;
            }

            id = R.id.btn_fission;
            Button btnFission = rootView.findViewById(id);
            if (btnFission == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The toolbar child is wrapped in its own binding and stored as toolbarLayout instead
            // of the raw view.
            ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ActivityVerifyIndexBinding((LinearLayout) rootView, btnExchange, btnFission,
                    binding_toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
