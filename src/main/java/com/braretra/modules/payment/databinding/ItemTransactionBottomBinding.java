/*
 * Binds the item_transaction_bottom layout, a FrameLayout root holding a single material button.
 * bind does one id lookup and throws with the resource name if the button is absent. inflate
 * builds the tree, attaches it only on request, and passes it to bind.
 */
package com.braretra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.payment.R;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding для item_transaction_bottom.xml.
 */
public final class ItemTransactionBottomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton button;

    private ItemTransactionBottomBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionBottomBinding bind(@NonNull View rootView) {
        // Only one view is required, so a plain if replaces the labeled block used for multi-view
        // bindings.
        int id = R.id.transaction_bottom_button;
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
        return new ItemTransactionBottomBinding((FrameLayout) rootView, button);
    }

    @NonNull
    public static ItemTransactionBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false applies the parent's layout params without attaching. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_transaction_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
