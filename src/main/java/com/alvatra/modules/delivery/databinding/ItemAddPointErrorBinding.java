package com.alvatra.modules.delivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and its text view as given; the caller must supply both, since nothing is checked
 * here.
 */
public final class ItemAddPointErrorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView text;

    public ItemAddPointErrorBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.text = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
