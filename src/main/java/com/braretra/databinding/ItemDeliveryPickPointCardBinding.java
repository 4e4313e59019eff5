/*
 * Wraps the item_delivery_pick_point_card layout, whose root is the only view bound. inflate
 * builds the tree, and bind casts its root to CardView and stores it under both rootView and
 * cardView.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

public final class ItemDeliveryPickPointCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    private ItemDeliveryPickPointCardBinding(@NonNull CardView rootView,
                                             @NonNull CardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliveryPickPointCardBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_delivery_pick_point_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliveryPickPointCardBinding bind(@NonNull View rootView) {
        // This binding checks for a null root explicitly and throws with the message rootView; no
        // child lookups follow.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // cardView is the same object as rootView, so a root that is not a CardView fails here
        // with ClassCastException.
        CardView cardView = (CardView) rootView;

        return new ItemDeliveryPickPointCardBinding((CardView) rootView, cardView);
    }
}
