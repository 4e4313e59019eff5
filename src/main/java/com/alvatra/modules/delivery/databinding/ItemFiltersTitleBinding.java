package com.alvatra.modules.delivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The title view is stored unchecked; getRoot returns the enclosing ConstraintLayout, never the
 * title itself.
 */
public final class ItemFiltersTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;

    public ItemFiltersTitleBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.title = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
