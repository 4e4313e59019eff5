package com.alvatra.modules.education.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the root and btn as supplied; the constructor takes the root first and validates neither.
 */
public final class ItemEmptyCoursesBinding implements ViewBinding {
    public final MaterialButton btn;
    public final ConstraintLayout rootView;

    public ItemEmptyCoursesBinding(ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.rootView = constraintLayout;
        this.btn = materialButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
