package com.alvatra.modules.delivery.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root layout; no child view is exposed as a field.
 */
public final class ItemFiltersTypeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemFiltersTypeBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
