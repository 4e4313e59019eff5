package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

/**
 * The root field is named rvs, and getRoot returns it. The Space sp_start must be present in the
 * layout but is not kept as a field.
 */
public final class ViewHomepageNamedBlockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rvs;
    @NonNull
    public final TextView b_see_all;
    @NonNull
    public final AppCompatImageView iv_block;
    @NonNull
    public final RecyclerView rv_nested;
    @NonNull
    public final TextView tv_title;

    public ViewHomepageNamedBlockBinding(@NonNull final ConstraintLayout rvs, @NonNull final TextView bSeeAll, @NonNull final AppCompatImageView ivBlock, @NonNull final RecyclerView rvNested, @NonNull final TextView tvTitle) {
        this.rvs = rvs;
        this.b_see_all = bSeeAll;
        this.iv_block = ivBlock;
        this.rv_nested = rvNested;
        this.tv_title = tvTitle;
    }

    /**
     * Lookups run in a fixed order, and missingId moves to the next ID before each one. Example:
     * if b_see_all and iv_block exist but rv_nested does not, the message names rv_nested.
     */
    public static ViewHomepageNamedBlockBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        final View view = layoutInflater.inflate(R.layout.view_homepage_named_block, viewGroup, false);
        // id of the first required view that is missing
        int missingId = R.id.b_see_all;
        final TextView textView = (TextView) ViewBindings.a(R.id.b_see_all, view);
        if (textView != null) {
            missingId = R.id.iv_block;
            final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.a(R.id.iv_block, view);
            if (appCompatImageView != null) {
                missingId = R.id.rv_nested;
                final RecyclerView recyclerView = (RecyclerView) ViewBindings.a(R.id.rv_nested, view);
                if (recyclerView != null) {
                    missingId = R.id.sp_start;
                    // sp_start only has to exist; its reference is dropped after the null check.
                    if ((Space) ViewBindings.a(R.id.sp_start, view) != null) {
                        missingId = R.id.tv_title;
                        final TextView textView2 = (TextView) ViewBindings.a(R.id.tv_title, view);
                        if (textView2 != null) {
                            return new ViewHomepageNamedBlockBinding((ConstraintLayout) view, textView, appCompatImageView, recyclerView, textView2);
                        }
                    }
                }
            }
        }
        SwitchableHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rvs;
    }
}
