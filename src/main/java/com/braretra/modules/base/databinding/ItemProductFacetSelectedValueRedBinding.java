package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

/**
 * Binding for R.layout.item_product_facet_selected_value_red; the container field and the root are
 * the same LinearLayout object.
 */
public final class ItemProductFacetSelectedValueRedBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    public final TextView valueText;

    private ItemProductFacetSelectedValueRedBinding(LinearLayout rootView,
            LinearLayout container, TextView valueText) {
        this.rootView = rootView;
        this.container = container;
        this.valueText = valueText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemProductFacetSelectedValueRedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_facet_selected_value_red, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductFacetSelectedValueRedBinding bind(View rootView) {
        int id;
        // The container cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException first.
        missingId: {
            // The root layout doubles as the container view
            LinearLayout container = (LinearLayout) rootView;
            // The child search never matches the root itself, which is why container is taken from
            // rootView rather than looked up.
            id = R.id.selected_value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            return new ItemProductFacetSelectedValueRedBinding((LinearLayout) rootView, container,
                    valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
