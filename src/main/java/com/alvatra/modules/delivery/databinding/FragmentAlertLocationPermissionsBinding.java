package com.alvatra.modules.delivery.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the root ConstraintLayout and the settings button exactly as passed in; the constructor
 * does no lookup or null check.
 */
public final class FragmentAlertLocationPermissionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton settings;

    public FragmentAlertLocationPermissionsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.rootView = constraintLayout;
        this.settings = materialButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
