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

public final class ViewHomepageBlockBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView rv_nested;

    public ViewHomepageBlockBinding(@NonNull final FrameLayout rootView, @NonNull final RecyclerView rvNested) {
        this.rootView = rootView;
        this.rv_nested = rvNested;
    }

    public static ViewHomepageBlockBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        final View view = layoutInflater.inflate(R.layout.view_homepage_block, viewGroup, false);
        // The cast runs before the lookup, so a layout whose root is not a FrameLayout fails with
        // ClassCastException before any ID check.
        final FrameLayout rootView = (FrameLayout) view;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.a(R.id.rv_nested, view);
        if (recyclerView != null) {
            return new ViewHomepageBlockBinding(rootView, recyclerView);
        }

        // Only rv_nested can be missing here. If fail returns, null reaches the caller.
        SwitchableHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_nested)));
        return null;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
