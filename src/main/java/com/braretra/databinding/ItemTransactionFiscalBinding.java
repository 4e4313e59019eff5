/*
 * Builds the fiscal transaction item. inflate creates the view tree detached, optionally adds it
 * to the parent, and passes it to bind, which finds the check button by id and pairs it with the
 * FrameLayout root.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ItemTransactionFiscalBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final MaterialButton bShowCheck;

    /**
     * Only reachable through bind, so a binding never exists with an absent button.
     */
    private ItemTransactionFiscalBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton bShowCheck) {
        this.rootView = rootView;
        this.bShowCheck = bShowCheck;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionFiscalBinding bind(@NonNull View rootView) {
        MaterialButton bShowCheck = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.b_show_check);
        // There is no fallback here: a layout without b_show_check always ends in a
        // NullPointerException naming that id.
        if (bShowCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.b_show_check)));
        }
        // rootView has to be a FrameLayout; any other root type fails this cast.
        return new ItemTransactionFiscalBinding((FrameLayout) rootView, bShowCheck);
    }

    @NonNull
    public static ItemTransactionFiscalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The last inflate argument stays false even when attaching, because attaching is done by
        // the addView below.
        View root = inflater.inflate(R.layout.item_transaction_fiscal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
