package com.alvatra.modules.delivery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the FrameLayout root; no child views are exposed as fields.
 */
public final class ViewErrorMessageBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ViewErrorMessageBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
