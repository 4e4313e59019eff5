package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

public final class ViewHomepageBlockNotPaddingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView rv_nested;

    public ViewHomepageBlockNotPaddingBinding(@NonNull final FrameLayout rootView, @NonNull final RecyclerView rvNested) {
        this.rootView = rootView;
        this.rv_nested = rvNested;
    }

    /**
     * Same checks as ViewHomepageBlockBinding, but it inflates view_homepage_block_not_padding.
     * attachToParent is false, so the caller must attach the root itself.
     */
    public static ViewHomepageBlockNotPaddingBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        final View view = layoutInflater.inflate(R.layout.view_homepage_block_not_padding, viewGroup, false);
        final FrameLayout rootView = (FrameLayout) view;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.a(R.id.rv_nested, view);
        if (recyclerView != null) {
            return new ViewHomepageBlockNotPaddingBinding(rootView, recyclerView);
        }

        // Reached only when rv_nested is absent. If fail returns, the caller is handed null.
        SwitchableHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_nested)));
        return null;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
