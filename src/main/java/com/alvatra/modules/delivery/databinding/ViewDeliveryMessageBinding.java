package com.alvatra.modules.delivery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Only the FrameLayout root is held; getRoot hands back that same instance.
 */
public final class ViewDeliveryMessageBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ViewDeliveryMessageBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
