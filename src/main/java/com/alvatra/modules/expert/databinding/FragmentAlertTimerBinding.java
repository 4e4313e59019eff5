/*
 * Pairs a linear root layout with its single material button; the caller must find both views and
 * hand them to the public constructor.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertTimerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialButton button;

    public FragmentAlertTimerBinding(@NonNull final LinearLayout rootView, @NonNull final MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
