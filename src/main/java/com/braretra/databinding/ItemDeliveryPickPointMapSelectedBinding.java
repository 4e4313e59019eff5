/*
 * Binds the item_delivery_pick_point_map_selected layout. inflate builds it unattached unless
 * asked otherwise. bind looks up the details and select text views and the
 * selected_point_panel_container layout, throwing on the first one that is missing. The root
 * LinearLayout is exposed twice, privately through getRoot and publicly as rootPanel.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemDeliveryPickPointMapSelectedBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot or through the rootPanel field,
     * which holds the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView details;

    @NonNull
    public final TextView select;

    @NonNull
    public final LinearLayout rootPanel;

    @NonNull
    public final LinearLayout selectedPointPanelContainer;

    private ItemDeliveryPickPointMapSelectedBinding(@NonNull LinearLayout rootView,
                                                    @NonNull TextView details,
                                                    @NonNull TextView select, @NonNull LinearLayout rootPanel,
                                                    @NonNull LinearLayout selectedPointPanelContainer) {
        this.rootView = rootView;
        this.details = details;
        this.select = select;
        this.rootPanel = rootPanel;
        this.selectedPointPanelContainer = selectedPointPanelContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliveryPickPointMapSelectedBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_delivery_pick_point_map_selected, parent, false);
        // The root is inflated detached and only then added, so when attachToParent is true a null
        // parent makes addView fail.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliveryPickPointMapSelectedBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order details, select, selected_point_panel_container; id keeps the
        // last id tried so the throw below can report which view was missing.
        missingId: {
            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.select;
            TextView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            // The root is cast between lookups, so a root that is not a LinearLayout throws
            // ClassCastException here only after details and select were found, and before the
            // panel container is checked.
            LinearLayout rootPanel = (LinearLayout) rootView;

            id = R.id.selected_point_panel_container;
            LinearLayout selectedPointPanelContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectedPointPanelContainer == null) {
                break missingId;
            }

            return new ItemDeliveryPickPointMapSelectedBinding((LinearLayout) rootView, details,
                    select, rootPanel, selectedPointPanelContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
