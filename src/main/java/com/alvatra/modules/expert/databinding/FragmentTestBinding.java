package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Pairs a FrameLayout root with one plain Button. getRoot returns the FrameLayout, not the button.
 */
public final class FragmentTestBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final Button button;

    public FragmentTestBinding(@NonNull final FrameLayout rootView, @NonNull final Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
