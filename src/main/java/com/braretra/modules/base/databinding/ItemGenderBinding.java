/*
 * Binds the item_gender layout, a ConstraintLayout row with a Group, a content view, four text
 * views and three dividers. inflate inflates it and delegates to bind, which resolves nine
 * children in declaration order. The first absent child stops the search, and its resource name
 * goes into a NullPointerException. No parameter or field here carries nullability annotations,
 * but bind only reaches the constructor once every lookup has returned a view.
 */
package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

public final class ItemGenderBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. Every other field is a view found below it.
     */
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group is a helper that acts on the views it references rather than
     * drawing content of its own.
     */
    public final Group group;

    public final View contentView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView actionText;

    public final View topDivider;

    public final View middleDivider;

    public final View bottomDivider;

    private ItemGenderBinding(ConstraintLayout rootView, Group group,
            View contentView, TextView titleText,
            TextView subtitleText, TextView valueText,
            TextView actionText, View topDivider,
            View middleDivider, View bottomDivider) {
        this.rootView = rootView;
        this.group = group;
        this.contentView = contentView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemGenderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the parent's layout params still apply. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGenderBinding bind(View rootView) {
        int id;
        // id is reassigned right before each lookup, so the labelled break leaves it holding the
        // failing ID. The code after the block runs only on that path, because every success
        // returns from inside.
        missingId: {
            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.content_view;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // The title field reads from gender_title_text, not title_text, so renaming that view
            // in the layout means updating this constant.
            id = R.id.gender_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.middle_divider;
            View middleDivider = ViewBindings.findChildViewById(rootView, id);
            if (middleDivider == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException if the inflated root is of
            // another type.
            return new ItemGenderBinding((ConstraintLayout) rootView, group, contentView,
                    titleText, subtitleText, valueText, actionText, topDivider, middleDivider,
                    bottomDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
