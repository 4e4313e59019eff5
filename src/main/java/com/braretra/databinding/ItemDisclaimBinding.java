/*
 * Binds the item_disclaim layout, a FrameLayout root holding one required text view. inflate
 * builds the tree, and bind finds tv_disclaim, returning a binding or throwing a
 * NullPointerException that names the missing id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemDisclaimBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvDisclaim;

    /**
     * Private, so a binding exists only after bind has found tv_disclaim.
     */
    private ItemDisclaimBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDisclaim) {
        this.rootView = rootView;
        this.tvDisclaim = tvDisclaim;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDisclaimBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_disclaim, parent, false);
        // The root is added by hand after an unattached inflate, so parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDisclaimBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_disclaim;
            TextView tvDisclaim = ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaim == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if the root is another kind of view.
            return new ItemDisclaimBinding((FrameLayout) rootView, tvDisclaim);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
