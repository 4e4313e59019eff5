/*
 * Wraps the full separator layout, which exposes only its FrameLayout root. inflate creates it
 * detached and optionally adds it to the parent, and bind checks the root for null before casting
 * it.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

public final class SeparatorFullBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final FrameLayout rootView;

    private SeparatorFullBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeparatorFullBinding bind(@NonNull View rootView) {
        // Null input is rejected up front with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a FrameLayout; otherwise the cast throws.
        return new SeparatorFullBinding((FrameLayout) rootView);
    }

    @NonNull
    public static SeparatorFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, as addView is called on it.
        View root = inflater.inflate(R.layout.separator_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
