package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

/**
 * Handles for R.layout.item_subscriptions: two switches and two dividers, all required.
 */
public final class ItemSubscriptionsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final SwitchCompat firstSwitch;

    public final SwitchCompat secondSwitch;

    public final View topDivider;

    public final View bottomDivider;

    private ItemSubscriptionsBinding(ConstraintLayout rootView,
            SwitchCompat firstSwitch, SwitchCompat secondSwitch,
            View topDivider, View bottomDivider) {
        this.rootView = rootView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSubscriptionsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_subscriptions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first missing id. A root that is not a
     * ConstraintLayout fails the cast only after all four are found.
     */
    public static ItemSubscriptionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.first_switch;
            SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }

            id = R.id.second_switch;
            SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }

            // The divider ids carry a subscriptions_ prefix that the field names drop. A layout
            // rename must be matched here.
            id = R.id.subscriptions_top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.subscriptions_bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            return new ItemSubscriptionsBinding((ConstraintLayout) rootView, firstSwitch,
                    secondSwitch, topDivider, bottomDivider);
        }
        // The resource name has the form package:id/entry and becomes part of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
