package com.alvatra.modules.base.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Root-only binding around a MaterialCardView. It has no child views and no inflate method here.
 */
public final class ItemTitleDiscardBinding implements ViewBinding {

    public final MaterialCardView rootView;

    public ItemTitleDiscardBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
