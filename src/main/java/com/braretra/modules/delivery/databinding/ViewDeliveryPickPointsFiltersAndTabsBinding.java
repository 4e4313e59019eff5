/*
 * Binds the filters-and-tabs layout, whose root is a LinearLayout, to typed fields for two
 * LinearLayout containers and four AppCompatImageView children. inflate builds the tree from
 * view_delivery_pick_points_filters_and_tabs and delegates to bind. bind resolves the six children
 * in declaration order and builds the binding only when all six are present. Because every field
 * is final and set once, code that holds the binding can read any child without null checks. If
 * one id is missing from the layout, the whole bind fails rather than producing a partly filled
 * object.
 */
package com.braretra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.delivery.R;

public final class ViewDeliveryPickPointsFiltersAndTabsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout filtersLayout;

    @NonNull
    public final AppCompatImageView firstImageView;

    @NonNull
    public final AppCompatImageView secondImageView;

    @NonNull
    public final LinearLayout tabsLayout;

    @NonNull
    public final AppCompatImageView thirdImageView;

    @NonNull
    public final AppCompatImageView fourthImageView;

    private ViewDeliveryPickPointsFiltersAndTabsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout filtersLayout, @NonNull AppCompatImageView firstImageView,
            @NonNull AppCompatImageView secondImageView, @NonNull LinearLayout tabsLayout,
            @NonNull AppCompatImageView thirdImageView, @NonNull AppCompatImageView fourthImageView) {
        this.rootView = rootView;
        this.filtersLayout = filtersLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.tabsLayout = tabsLayout;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This returns the LinearLayout that bind cast and stored, the view a caller places in its
        // hierarchy.
        return rootView;
    }

    @NonNull
    public static ViewDeliveryPickPointsFiltersAndTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at this point; whether the root joins the
        // parent is decided by the flag below.
        View root = inflater.inflate(R.layout.view_delivery_pick_points_filters_and_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDeliveryPickPointsFiltersAndTabsBinding bind(@NonNull View rootView) {
        int id;
        // There are six sequential lookups, and the first null breaks out with id left on that
        // child. For example, if tabsLayout is absent, filtersLayout and the first two image views
        // resolve, the fourth lookup fails, and thirdImageView and fourthImageView are never
        // searched. The exception then names tabsLayout.
        missingId: {
            id = R.id.filtersLayout;
            LinearLayout filtersLayout = ViewBindings.findChildViewById(rootView, id);
            if (filtersLayout == null) {
                break missingId;
            }

            id = R.id.firstImageView;
            AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.secondImageView;
            AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.tabsLayout;
            LinearLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabsLayout == null) {
                break missingId;
            }

            id = R.id.thirdImageView;
            AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageView == null) {
                break missingId;
            }

            id = R.id.fourthImageView;
            AppCompatImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
            if (fourthImageView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed. The six found children are
            // passed in the same order as the constructor parameters.
            return new ViewDeliveryPickPointsFiltersAndTabsBinding((LinearLayout) rootView, filtersLayout,
                    firstImageView, secondImageView, tabsLayout, thirdImageView, fourthImageView);
        }
        // Only the first missing id is reported, because id is overwritten before each lookup and
        // frozen at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
