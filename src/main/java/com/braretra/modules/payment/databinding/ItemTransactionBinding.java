package com.braretra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.payment.R;

/**
 * ViewBinding для item_transaction.xml.
 */
public final class ItemTransactionBinding implements ViewBinding {
    /**
     * Root of item_transaction. getRoot returns this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final View divider;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View bottomDivider;

    private ItemTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconImage, @NonNull View divider, @NonNull Space spacer, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.divider = divider;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires all six child views and throws on the first missing one. rootView must be a
     * ConstraintLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static ItemTransactionBinding bind(@NonNull View rootView) {
        // Tracks the last id looked up, so a break reports exactly the missing view. For example,
        // it reports transaction_spacer when the icon and divider were found.
        int id;
        missingId: {
            id = R.id.transaction_icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.transaction_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.transaction_spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.transaction_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.transaction_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.transaction_bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            return new ItemTransactionBinding((ConstraintLayout) rootView, iconImage, divider,
                    spacer, titleText, subtitleText, bottomDivider);
        }
        // Only reached by a break out of missingId. It throws NullPointerException naming that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When attachToParent is true, parent must be non-null. The root is added as the parent's last
     * child before binding.
     */
    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
