package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding для fragment_alert_viewed_catalog.xml.
 */
public final class FragmentAlertViewedCatalogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonFirst;

    @NonNull
    public final MaterialButton buttonSecond;

    /**
     * Refers to the same ConstraintLayout as rootView, not to a separate child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Space spaceFirst;

    @NonNull
    public final Space spaceSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    private FragmentAlertViewedCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonFirst, @NonNull MaterialButton buttonSecond, @NonNull ConstraintLayout contentLayout, @NonNull Space spaceFirst, @NonNull Space spaceSecond, @NonNull TextView textFirst, @NonNull TextView textSecond) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.contentLayout = contentLayout;
        this.spaceFirst = spaceFirst;
        this.spaceSecond = spaceSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Seven fields but only six lookups, because contentLayout is the root itself. The lookup
     * order is both buttons, both spaces, then both texts, and the first missing one is reported.
     */
    @NonNull
    public static FragmentAlertViewedCatalogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.alert_viewed_catalog_button_first;
            MaterialButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
            if (buttonFirst == null) {
                break missingId;
            }

            id = R.id.alert_viewed_catalog_button_second;
            MaterialButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
            if (buttonSecond == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, the cast throws ClassCastException before any
            // space is looked up.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.alert_viewed_catalog_space_first;
            Space spaceFirst = ViewBindings.findChildViewById(rootView, id);
            if (spaceFirst == null) {
                break missingId;
            }

            id = R.id.alert_viewed_catalog_space_second;
            Space spaceSecond = ViewBindings.findChildViewById(rootView, id);
            if (spaceSecond == null) {
                break missingId;
            }

            id = R.id.alert_viewed_catalog_text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.alert_viewed_catalog_text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            return new FragmentAlertViewedCatalogBinding((ConstraintLayout) rootView, buttonFirst,
                    buttonSecond, contentLayout, spaceFirst, spaceSecond, textFirst, textSecond);
        }
        // Reached only through a break. id is the last assigned lookup id, for example
        // alert_viewed_catalog_space_second when spaceFirst was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With attachToParent true, parent must not be null.
     */
    @NonNull
    public static FragmentAlertViewedCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_alert_viewed_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
