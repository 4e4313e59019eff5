package com.alvatra.modules.delivery.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Stores the FrameLayout root and the TextInputEditText as given; getRoot returns the FrameLayout,
 * not the input.
 */
public final class ItemTownBinding implements ViewBinding {
    public final TextInputEditText input;
    public final FrameLayout rootView;

    public ItemTownBinding(FrameLayout frameLayout, TextInputEditText textInputEditText) {
        this.rootView = frameLayout;
        this.input = textInputEditText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
