/*
 * Binds the categories-tree layout: a LinearLayout root plus one looked-up child LinearLayout with
 * id container. The root itself is reused as contentLayout, so rootView and contentLayout always
 * refer to the same object.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentCategoriesTreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    private FragmentCategoriesTreeBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout container,
        @NonNull LinearLayout contentLayout
    ) {
        this.rootView = rootView;
        this.container = container;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoriesTreeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_categories_tree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoriesTreeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so a missing view is always reported as container.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // No id is searched for contentLayout; the root is cast and reused, and a root of
            // another class throws ClassCastException here.
            LinearLayout contentLayout = (LinearLayout) rootView;

            return new FragmentCategoriesTreeBinding((LinearLayout) rootView, container,
                contentLayout);
        }
        // Reached only when container was not found; its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
