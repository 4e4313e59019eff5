/*
 * Wraps the FrameLayout root of view_delivery_message and exposes no child references, so binding
 * only checks and casts the root.
 */
package com.braretra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braretra.modules.delivery.R;

public final class ViewDeliveryMessageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ViewDeliveryMessageBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDeliveryMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the parent still shapes the root's layout params, and addView
        // attaches the root only when asked.
        View root = inflater.inflate(R.layout.view_delivery_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDeliveryMessageBinding bind(@NonNull View rootView) {
        // This runtime null check backs the @NonNull contract for callers that ignore the
        // annotation. The only other failure is a root that is not a FrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewDeliveryMessageBinding((FrameLayout) rootView);
    }
}
