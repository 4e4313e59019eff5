/*
 * Wraps the sort options layout, whose LinearLayout root is also exposed as the sorts field, with
 * a RecyclerView inside it. bind needs only one lookup, so it uses a plain if instead of a
 * labelled block, and it throws when that RecyclerView is missing.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentProductsSortsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as the root: bind assigns the cast rootView to both, so sorts and getRoot()
     * return one view.
     */
    @NonNull
    public final LinearLayout sorts;

    @NonNull
    public final RecyclerView recycleView;

    private FragmentProductsSortsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout sorts, @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.sorts = sorts;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductsSortsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the LinearLayout root itself, not the parent; attaching
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_products_sorts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductsSortsBinding bind(@NonNull View rootView) {
        // The root itself carries the sorts ID, so no child lookup is needed; the cast requires
        // the root to be a LinearLayout.
        LinearLayout sorts = (LinearLayout) rootView;

        int id = R.id.recycle_view;
        RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
        // The only required child, so the error is thrown in place and names recycle_view.
        if (recycleView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Passes the root twice, once as the private root and once as sorts.
        return new FragmentProductsSortsBinding((LinearLayout) rootView, sorts, recycleView);
    }
}
