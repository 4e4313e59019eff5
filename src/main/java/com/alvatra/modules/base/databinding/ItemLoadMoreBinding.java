package com.alvatra.modules.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Root-only binding for a LinearLayout with no child views. It is constructed directly, not
 * inflated here.
 */
public final class ItemLoadMoreBinding implements ViewBinding {

    public final LinearLayout rootView;

    public ItemLoadMoreBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
