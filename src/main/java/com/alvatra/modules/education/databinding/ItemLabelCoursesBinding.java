package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and label as passed in; getRoot returns the ConstraintLayout, never the label.
 */
public final class ItemLabelCoursesBinding implements ViewBinding {
    public final TextView label;
    public final ConstraintLayout rootView;

    public ItemLabelCoursesBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.label = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
