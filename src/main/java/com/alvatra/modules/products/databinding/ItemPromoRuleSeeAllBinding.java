package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with two LinearLayout fields. getRoot returns rootLayout, and seeAllLayout is held
 * separately. Because both share a type, swapped constructor arguments still compile.
 */
public final class ItemPromoRuleSeeAllBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout seeAllLayout;

    public ItemPromoRuleSeeAllBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout seeAllLayout
    ) {
        this.rootLayout = rootLayout;
        this.seeAllLayout = seeAllLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
