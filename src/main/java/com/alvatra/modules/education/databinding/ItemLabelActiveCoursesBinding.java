package com.alvatra.modules.education.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Stores the ConstraintLayout root and the RecyclerView rv as given; no lookup or null check
 * happens here.
 */
public final class ItemLabelActiveCoursesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView rv;

    public ItemLabelActiveCoursesBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.rv = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
