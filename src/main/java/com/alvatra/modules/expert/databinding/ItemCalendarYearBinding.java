package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from the public constructor, which stores the FrameLayout root and its
 * TextView as given.
 */
public final class ItemCalendarYearBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView textView;

    public ItemCalendarYearBinding(@NonNull final FrameLayout rootView, @NonNull final TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
