package com.alvatra.modules.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * FrameLayout root with one TextView. Unlike ItemTitleBinding it has no inflate method, so callers
 * construct it.
 */
public final class ItemTitlePaddingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView titleText;

    public ItemTitlePaddingBinding(FrameLayout rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
