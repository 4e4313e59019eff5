/*
 * Inflates the transaction bottom item layout and wraps its root FrameLayout together with its one
 * button. inflate creates the view tree and hands it to bind, which resolves the button by id.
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

public final class ItemTransactionBottomBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final MaterialButton bShowOrder;

    /**
     * Private, so instances come only from bind or inflate, which guarantee the button was found.
     */
    private ItemTransactionBottomBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton bShowOrder) {
        this.rootView = rootView;
        this.bShowOrder = bShowOrder;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionBottomBinding bind(@NonNull View rootView) {
        MaterialButton bShowOrder = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.b_show_order);
        // A missing button is reported by its resource name rather than its numeric id.
        if (bShowOrder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.b_show_order)));
        }
        // The cast throws ClassCastException when the root is not a FrameLayout.
        return new ItemTransactionBottomBinding((FrameLayout) rootView, bShowOrder);
    }

    @NonNull
    public static ItemTransactionBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind sees the layout's own root. A true attachToParent
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_transaction_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
