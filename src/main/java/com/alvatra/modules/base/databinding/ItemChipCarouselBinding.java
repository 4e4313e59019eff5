package com.alvatra.modules.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a FrameLayout root and one RecyclerView. There is no inflate method here, so
 * callers construct it directly.
 */
public final class ItemChipCarouselBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView chipList;

    public ItemChipCarouselBinding(FrameLayout rootView,
            RecyclerView chipList) {
        this.rootView = rootView;
        this.chipList = chipList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
