package com.alvatra.modules.delivery.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Holds the root and its ChipGroup as passed in; the constructor takes the root first, then the
 * group.
 */
public final class ItemPointTypeBinding implements ViewBinding {
    public final ChipGroup chipGroup;
    public final ConstraintLayout rootView;

    public ItemPointTypeBinding(ConstraintLayout constraintLayout, ChipGroup chipGroup) {
        this.rootView = constraintLayout;
        this.chipGroup = chipGroup;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
