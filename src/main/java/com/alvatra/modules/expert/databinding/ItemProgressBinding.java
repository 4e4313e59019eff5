/*
 * Wraps a frame root with no child views; the caller passes the root in and getRoot hands it back
 * widened to View.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemProgressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemProgressBinding(@NonNull final FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
