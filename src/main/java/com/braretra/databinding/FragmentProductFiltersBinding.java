/*
 * Wraps the filter list layout: a RecyclerView of filters and an apply text view under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which checks both children in
 * order. bind constructs the binding only if both are found and otherwise throws, naming the
 * missing ID.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentProductFiltersBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final TextView tvApply;

    private FragmentProductFiltersBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvFilter, @NonNull TextView tvApply) {
        this.rootView = rootView;
        this.rvFilter = rvFilter;
        this.tvApply = tvApply;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes inflate return the layout's root rather than the parent, so
        // bind gets the view whose children it searches.
        View root = inflater.inflate(R.layout.fragment_product_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductFiltersBinding bind(@NonNull View rootView) {
        int id;
        // The filter list is checked before the apply view, so if both are missing the error names
        // rv_filter.
        missingId: {
            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null; the root must be a
            // ConstraintLayout for the cast to hold.
            return new FragmentProductFiltersBinding((ConstraintLayout) rootView, rvFilter,
                    tvApply);
        }
        // Turns the failing ID into its resource name, for example the name of tv_apply when only
        // the apply view is absent, and reports it in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
