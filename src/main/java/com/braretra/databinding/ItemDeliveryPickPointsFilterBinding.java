/*
 * Binds the item_delivery_pick_points_filter layout to typed fields for its seven children under a
 * ConstraintLayout root. inflate builds the tree, adds it to parent only on request, and passes
 * the root to bind. bind looks the children up one by one and throws a NullPointerException naming
 * the first id it cannot find. A partly built binding is therefore never returned.
 */
package com.braretra.databinding;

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

import com.zaldelin.R;

public final class ItemDeliveryPickPointsFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * click and separatorFilter are bound as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View click;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView mark;

    @NonNull
    public final View separatorFilter;

    /**
     * The two Space fields come from sp_bottom_filter and sp_top_filter, and bind requires both
     * even though a Space draws nothing.
     */
    @NonNull
    public final Space spBottomFilter;

    @NonNull
    public final Space spTopFilter;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ItemDeliveryPickPointsFilterBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull View click, @NonNull AppCompatImageView icon,
                                                @NonNull AppCompatImageView mark,
                                                @NonNull View separatorFilter, @NonNull Space spBottomFilter,
                                                @NonNull Space spTopFilter, @NonNull TextView title) {
        this.rootView = rootView;
        this.click = click;
        this.icon = icon;
        this.mark = mark;
        this.separatorFilter = separatorFilter;
        this.spBottomFilter = spBottomFilter;
        this.spTopFilter = spTopFilter;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliveryPickPointsFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the framework does not attach the root; the root
        // is added explicitly afterwards when requested.
        View root = inflater.inflate(R.layout.item_delivery_pick_points_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliveryPickPointsFilterBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for the error message. With click, icon and mark present but
        // separator_filter absent, the fourth lookup breaks out with id equal to
        // R.id.separator_filter, and that resource name ends the message; the views found earlier
        // are dropped.
        missingId: {
            id = R.id.click;
            View click = ViewBindings.findChildViewById(rootView, id);
            if (click == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.mark;
            AppCompatImageView mark = ViewBindings.findChildViewById(rootView, id);
            if (mark == null) {
                break missingId;
            }

            id = R.id.separator_filter;
            View separatorFilter = ViewBindings.findChildViewById(rootView, id);
            if (separatorFilter == null) {
                break missingId;
            }

            id = R.id.sp_bottom_filter;
            Space spBottomFilter = ViewBindings.findChildViewById(rootView, id);
            if (spBottomFilter == null) {
                break missingId;
            }

            id = R.id.sp_top_filter;
            Space spTopFilter = ViewBindings.findChildViewById(rootView, id);
            if (spTopFilter == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The final cast means a root that is not a ConstraintLayout throws ClassCastException
            // once all seven children are found.
            return new ItemDeliveryPickPointsFilterBinding((ConstraintLayout) rootView, click, icon,
                    mark, separatorFilter, spBottomFilter, spTopFilter, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
