package com.alvatra.modules.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two ConstraintLayouts: the root returned by getRoot and the nested update_layout, which is
 * reached only through its field.
 */
public final class ViewHomepageUpdateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout update_layout;

    public ViewHomepageUpdateBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout updateLayout) {
        this.rootView = rootView;
        this.update_layout = updateLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
