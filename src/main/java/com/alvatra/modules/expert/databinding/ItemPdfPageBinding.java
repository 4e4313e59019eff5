package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the LinearLayout root and the AppCompatImageView it contains. Both are fixed at
 * construction and never reassigned.
 */
public final class ItemPdfPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView imageView;

    public ItemPdfPageBinding(@NonNull final LinearLayout rootView, @NonNull final AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
