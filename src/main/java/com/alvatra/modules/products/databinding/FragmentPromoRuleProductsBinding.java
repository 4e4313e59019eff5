package com.alvatra.modules.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a screen with a ConstraintLayout root and one RecyclerView, ruleProductsList.
 * getRoot returns the layout.
 */
public final class FragmentPromoRuleProductsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView ruleProductsList;

    public FragmentPromoRuleProductsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView ruleProductsList
    ) {
        this.rootLayout = rootLayout;
        this.ruleProductsList = ruleProductsList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
