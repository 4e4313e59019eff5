package com.alvatra.modules.registration.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is the root ConstraintLayout; getRoot returns that same instance.
 */
public final class ItemPresentRegistrationBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ItemPresentRegistrationBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
