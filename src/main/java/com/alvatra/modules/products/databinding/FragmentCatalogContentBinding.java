package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root LinearLayout; getRoot returns that same instance, and null is stored as
 * given.
 */
public final class FragmentCatalogContentBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public FragmentCatalogContentBinding(LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
