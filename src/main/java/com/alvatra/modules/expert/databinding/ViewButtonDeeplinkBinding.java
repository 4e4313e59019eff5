package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the FrameLayout root and its MaterialButton. getRoot returns the frame, so the button is
 * reached only through the button field.
 */
public final class ViewButtonDeeplinkBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final MaterialButton button;

    public ViewButtonDeeplinkBinding(@NonNull final FrameLayout rootView, @NonNull final MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
