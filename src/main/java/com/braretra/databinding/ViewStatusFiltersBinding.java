/*
 * Binds R.layout.view_status_filters, rooted in a ConstraintLayout, to typed fields: a frame
 * container, an icon, a separator, two text views, a click view, and a nested binding for the
 * element with id root_facet. bind checks the seven ids one after another in nested ifs and builds
 * the binding only when all are present; otherwise it throws, naming the id where the chain
 * stopped. inflate creates the layout, optionally adds it to the parent, and routes it through
 * bind.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewStatusFiltersBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView chosenFiltersText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View clickView;
    @NonNull
    public final AppCompatImageView statusFilterIcon;
    /**
     * Nested binding made by handing the view with id root_facet to
     * ItemProductFacetSelectedValueRedBinding.bind, so that layout's children are resolved while
     * this one is bound.
     */
    @NonNull
    public final ItemProductFacetSelectedValueRedBinding rootFacet;

    /**
     * Parameters come in lookup order, not field order, and the assignments below pair each one
     * with its field. For example, the first View becomes separator and the second becomes
     * clickView.
     */
    private ViewStatusFiltersBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageView, @NonNull ItemProductFacetSelectedValueRedBinding itemProductFacetSelectedValueRedBinding, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
        this.statusFilterIcon = imageView;
        this.rootFacet = itemProductFacetSelectedValueRedBinding;
        this.separator = view;
        this.chosenFiltersText = textView;
        this.titleText = textView2;
        this.clickView = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewStatusFiltersBinding bind(@NonNull View view) {
        // i is set before each lookup, so when any if fails, control falls to the throw with i on
        // the id that came back null, and no later id is looked up.
        int i = R.id.container_status;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container_status);
        if (frameLayout != null) {
            i = R.id.iv_status_filter;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_status_filter);
            if (imageView != null) {
                i = R.id.root_facet;
                View findViewById = ViewBindings.findChildViewById(view, R.id.root_facet);
                if (findViewById != null) {
                    // The nested bind runs before separator_filter is checked, so anything it
                    // throws propagates before the remaining ids are examined.
                    ItemProductFacetSelectedValueRedBinding bind = ItemProductFacetSelectedValueRedBinding.bind(findViewById);
                    i = R.id.separator_filter;
                    View findViewById2 = ViewBindings.findChildViewById(view, R.id.separator_filter);
                    if (findViewById2 != null) {
                        i = R.id.tv_all_choosen_filter;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_all_choosen_filter);
                        if (textView != null) {
                            i = R.id.tv_title_status_filter;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_status_filter);
                            if (textView2 != null) {
                                i = R.id.v_click_status;
                                View findViewById3 = ViewBindings.findChildViewById(view, R.id.v_click_status);
                                if (findViewById3 != null) {
                                    // The root is cast to ConstraintLayout here; a root of another
                                    // type fails with a ClassCastException instead of the
                                    // missing-id message.
                                    return new ViewStatusFiltersBinding((ConstraintLayout) view, frameLayout, imageView, bind, findViewById2, textView, textView2, findViewById3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full name of i for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewStatusFiltersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so the root comes back with the parent's layout params; the
        // optional addView below does the attaching.
        View inflate = layoutInflater.inflate(R.layout.view_status_filters, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
