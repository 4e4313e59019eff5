/*
 * Inflates a separator layout whose only bound view is its FrameLayout root. bind does no child
 * lookups and just checks and casts the root.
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

public final class SeparatorBothSidePaddingBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final FrameLayout rootView;

    private SeparatorBothSidePaddingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeparatorBothSidePaddingBinding bind(@NonNull View rootView) {
        // On null input this throws a NullPointerException with message rootView. It is the only
        // check, since no children are looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any non-FrameLayout root fails this cast.
        return new SeparatorBothSidePaddingBinding((FrameLayout) rootView);
    }

    @NonNull
    public static SeparatorBothSidePaddingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.separator_both_side_padding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
