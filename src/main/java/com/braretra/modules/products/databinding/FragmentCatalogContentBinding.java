/*
 * Binds fragment_catalog_content, whose root is a LinearLayout that is also exposed as the content
 * field. No child is looked up, so bind checks only for a null argument and casts the root.
 * inflate builds the tree with the parent's layout params, attaches it when asked, and passes it
 * to bind.
 */
package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braretra.modules.products.R;

/**
 * ViewBinding для fragment_catalog_content.xml.
 */
public final class FragmentCatalogContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set from the same root view as rootView, so content and getRoot return one object.
     */
    @NonNull
    public final LinearLayout content;

    private FragmentCatalogContentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCatalogContentBinding bind(@NonNull View rootView) {
        // Despite the @NonNull annotation, a null argument is caught here and reported as a
        // NullPointerException whose message is rootView. inflate never passes null, since it
        // passes what the inflater returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout; any other type throws ClassCastException here, before
        // the constructor runs.
        LinearLayout content = (LinearLayout) rootView;
        return new FragmentCatalogContentBinding((LinearLayout) rootView, content);
    }

    @NonNull
    public static FragmentCatalogContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from returning the parent. bind receives the layout
        // root whether or not it is attached below.
        View root = inflater.inflate(R.layout.fragment_catalog_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
