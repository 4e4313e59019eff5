package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the FrameLayout root; nothing inside it is bound to a field.
 */
public final class ViewHomepageSeparatorBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ViewHomepageSeparatorBinding(@NonNull final FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
