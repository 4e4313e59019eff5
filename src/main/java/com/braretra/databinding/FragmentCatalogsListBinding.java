/*
 * Binds a screen whose FrameLayout root holds two child layouts, a catalogs-list container and a
 * no-catalogs placeholder, each kept as its own nested binding. bind finds both by id, wraps each
 * through that binding's bind, and throws naming the first id it cannot find.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentCatalogsListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ItemCatalogsListBinding catalogsListItem;

    @NonNull
    public final ItemNoCatalogsBinding noCatalogsItem;

    private FragmentCatalogsListBinding(
        @NonNull FrameLayout rootView,
        @NonNull ItemCatalogsListBinding catalogsListItem,
        @NonNull ItemNoCatalogsBinding noCatalogsItem
    ) {
        this.rootView = rootView;
        this.catalogsListItem = catalogsListItem;
        this.noCatalogsItem = noCatalogsItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCatalogsListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_catalogs_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCatalogsListBinding bind(@NonNull View rootView) {
        int id;
        // If container_catalogs_list is absent, the break leaves id at that value and no_catalogs
        // is never looked up.
        missingId: {
            id = R.id.container_catalogs_list;
            View containerCatalogsList = ViewBindings.findChildViewById(rootView, id);
            if (containerCatalogsList == null) {
                break missingId;
            }
            // Wrapped before the second lookup, so the field holds ItemCatalogsListBinding rather
            // than the raw container view.
            ItemCatalogsListBinding catalogsListItemBinding = ItemCatalogsListBinding.bind(containerCatalogsList);

            id = R.id.no_catalogs;
            View noCatalogs = ViewBindings.findChildViewById(rootView, id);
            if (noCatalogs == null) {
                break missingId;
            }
            ItemNoCatalogsBinding noCatalogsItemBinding = ItemNoCatalogsBinding.bind(noCatalogs);

            // The FrameLayout cast of the root happens only once both children are found.
            return new FragmentCatalogsListBinding((FrameLayout) rootView, catalogsListItemBinding,
                noCatalogsItemBinding);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
