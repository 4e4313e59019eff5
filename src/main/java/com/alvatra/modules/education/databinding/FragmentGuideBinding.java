/*
 * Pairs a ConstraintLayout root with a RecyclerView, both passed to the constructor. getRoot
 * widens the root to View, and nothing here inflates or searches the layout.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentGuideBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    /**
     * The first argument is the root and the second is the list.
     */
    public FragmentGuideBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
