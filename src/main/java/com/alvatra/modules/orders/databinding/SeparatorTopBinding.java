package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

/**
 * Обертка для разделителя сверху.
 */
public final class SeparatorTopBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public SeparatorTopBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static SeparatorTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.separator_top, parent, false);
        if (rootView == null) {
            SwitchableHandler.throwNullPointer("rootView");
            return null;
        }
        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new SeparatorTopBinding((FrameLayout) rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
