/*
 * Wraps the value-list filter layout: two text views and a RecyclerView under a ConstraintLayout
 * root. inflate builds the tree and delegates to bind, which finds the three children in order and
 * builds the binding only when all are present. Otherwise it throws, naming the first missing ID.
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

/**
 * Field names follow the layout IDs: recycleView is bound from recycle_view, and cancel and select
 * from IDs of the same names.
 */
public final class FragmentProductFilterValuesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView select;

    private FragmentProductFilterValuesBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancel, @NonNull RecyclerView recycleView, @NonNull TextView select) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.recycleView = recycleView;
        this.select = select;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductFilterValuesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which bind needs; attaching,
        // if requested, happens on the next line and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_product_filter_values, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductFilterValuesBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives a single exit for every failed lookup, with id left set to the
        // ID that was not found.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.select;
            TextView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout must keep that root type for
            // bind to succeed.
            return new FragmentProductFilterValuesBinding((ConstraintLayout) rootView, cancel,
                    recycleView, select);
        }
        // Resolves the failing numeric ID to its resource name, so the exception text points at
        // the view to restore in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
