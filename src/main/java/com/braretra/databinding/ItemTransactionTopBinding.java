/*
 * Inflates the top transaction item and binds its image and amount text, both required. inflate
 * builds the detached tree, adds it to the parent when asked, and calls bind. bind looks up each
 * child by id in a fixed order and throws on the first one absent.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemTransactionTopBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final AppCompatImageView ivTransaction;
    /**
     * The view from the corresponding layout file.
     */
    @NonNull
    public final TextView amountTransaction;

    /**
     * Private; bind is the sole caller, so both children are known to be non-null.
     */
    private ItemTransactionTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivTransaction, @NonNull TextView amountTransaction) {
        this.rootView = rootView;
        this.ivTransaction = ivTransaction;
        this.amountTransaction = amountTransaction;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionTopBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves the id of the missing
        // child. With iv_transaction present and tv_amount_transaction absent, the exception names
        // tv_amount_transaction.
        missingId: {
            id = R.id.iv_transaction;
            AppCompatImageView ivTransaction = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_transaction);
            if (ivTransaction == null) {
                break missingId;
            }
            id = R.id.tv_amount_transaction;
            TextView amountTransaction = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amount_transaction);
            if (amountTransaction == null) {
                break missingId;
            }
            // The root has to be a ConstraintLayout or this cast fails.
            return new ItemTransactionTopBinding((ConstraintLayout) rootView, ivTransaction, amountTransaction);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTransactionTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.item_transaction_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
