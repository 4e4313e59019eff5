package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the FrameLayout root; getRoot returns that same instance.
 */
public final class ItemLabelAvailableCoursesBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemLabelAvailableCoursesBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
