/*
 * Binds the item_simple_list layout, a FrameLayout wrapping one RecyclerView. inflate inflates it
 * and hands off to bind, which requires the recycler_view descendant. If it is absent, bind throws
 * NullPointerException naming that ID.
 */
package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

public final class ItemSimpleListBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Neither an adapter nor a layout manager is set by this binding.
     */
    public final RecyclerView recyclerView;

    private ItemSimpleListBinding(FrameLayout rootView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSimpleListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and attached only on request. A true attachToParent with
        // a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_simple_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSimpleListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemSimpleListBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
