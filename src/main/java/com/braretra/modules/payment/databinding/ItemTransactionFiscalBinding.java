/*
 * Binds the item_transaction_fiscal layout, a FrameLayout root with one material button found by
 * the transaction_fiscal_button id. inflate creates the tree and delegates to bind. bind either
 * returns the binding or throws a NullPointerException naming the absent id.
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
 * ViewBinding для item_transaction_fiscal.xml.
 */
public final class ItemTransactionFiscalBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton button;

    private ItemTransactionFiscalBinding(@NonNull FrameLayout rootView,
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
    public static ItemTransactionFiscalBinding bind(@NonNull View rootView) {
        // The button is looked up below the root, and the resource name is used in the error so a
        // renamed or removed id is easy to trace.
        int id = R.id.transaction_fiscal_button;
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a FrameLayout makes this cast throw ClassCastException.
        return new ItemTransactionFiscalBinding((FrameLayout) rootView, button);
    }

    @NonNull
    public static ItemTransactionFiscalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned root as the layout's own
        // view. Adding it afterward requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_transaction_fiscal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
