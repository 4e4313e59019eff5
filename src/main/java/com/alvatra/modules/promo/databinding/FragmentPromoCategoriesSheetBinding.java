package com.alvatra.modules.promo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the promo categories sheet, holding the root and its categories list; getRoot
 * returns the same root passed in.
 */
public final class FragmentPromoCategoriesSheetBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView categoriesList;

    public FragmentPromoCategoriesSheetBinding(ConstraintLayout root, RecyclerView categoriesList) {
        this.root = root;
        this.categoriesList = categoriesList;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
