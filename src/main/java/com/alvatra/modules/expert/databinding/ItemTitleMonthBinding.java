package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as ItemCalendarYearBinding: a FrameLayout root plus one TextView, both fixed at
 * construction.
 */
public final class ItemTitleMonthBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView textView;

    public ItemTitleMonthBinding(@NonNull final FrameLayout rootView, @NonNull final TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
