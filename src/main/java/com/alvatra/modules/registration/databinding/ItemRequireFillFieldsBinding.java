package com.alvatra.modules.registration.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose only view is the root FrameLayout; getRoot returns that same instance.
 */
public final class ItemRequireFillFieldsBinding implements ViewBinding {
    public final FrameLayout root;

    public ItemRequireFillFieldsBinding(FrameLayout root) {
        this.root = root;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
