/*
 * Binds the item_load_more layout, which exposes only its root LinearLayout and no child views.
 * bind does no lookups, so it fails only on a null root, which it rejects with an explicit
 * NullPointerException, or on a root that is not a LinearLayout.
 */
package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.braretra.modules.base.R;

public final class ItemLoadMoreBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemLoadMoreBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLoadMoreBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLoadMoreBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemLoadMoreBinding((LinearLayout) rootView);
    }
}
