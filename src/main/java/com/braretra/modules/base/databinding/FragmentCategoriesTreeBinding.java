package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

/**
 * Binds a layout in which only flatLayout is looked up. treeRoot is not searched for; it is the
 * root LinearLayout itself.
 */
public final class FragmentCategoriesTreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout flatLayout;
    @NonNull
    public final LinearLayout treeRoot;

    private FragmentCategoriesTreeBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout flatLayout,
        @NonNull LinearLayout treeRoot
    ) {
        this.rootView = rootView;
        this.flatLayout = flatLayout;
        this.treeRoot = treeRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoriesTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root, not parent, reaches bind. attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.f, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoriesTreeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.G;
        LinearLayout flatLayout = ViewBindings.findChildViewById(rootView, id);
        if (flatLayout != null) {
            // rootView must be a LinearLayout, or ClassCastException is thrown here.
            LinearLayout root = (LinearLayout) rootView;
            // root is passed as both rootView and treeRoot, so getRoot() and treeRoot are the same
            // object.
            return new FragmentCategoriesTreeBinding(root, flatLayout, root);
        }
        // This line is reached only when flatLayout was not found. The message carries that ID's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
