/*
 * Inflates fragment_sheet_compose, whose root is a NestedScrollView holding a ComposeView with ID
 * compose_view, and exposes both views. The root is published twice, as rootView and as
 * bottomSheet. The two-argument inflate does the lookup, and the three-argument one reuses it and
 * can attach the result to a parent.
 */
package com.alvatra.modules.cmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

public final class FragmentSheetComposeBinding implements ViewBinding {
    public final ComposeView composeView;
    public final NestedScrollView rootView;
    public final NestedScrollView bottomSheet;

    /**
     * rootView and bottomSheet always refer to the same scroll view passed in.
     */
    public FragmentSheetComposeBinding(NestedScrollView nestedScrollView, ComposeView composeView) {
        this.rootView = nestedScrollView;
        this.bottomSheet = nestedScrollView;
        this.composeView = composeView;
    }

    public static FragmentSheetComposeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sheet_compose, viewGroup, false);
        ComposeView composeView = ViewBindings.findChildViewById(inflate, R.id.compose_view);
        if (composeView != null) {
            // The cast to NestedScrollView runs only after the child is found, so a root of
            // another type fails here with a ClassCastException.
            return new FragmentSheetComposeBinding((NestedScrollView) inflate, composeView);
        }
        // The message ends with the full resource name of compose_view, which getResourceName
        // resolves from the inflated view's resources.
        SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.compose_view)));
        return null;
    }

    public static FragmentSheetComposeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        FragmentSheetComposeBinding binding = inflate(layoutInflater, viewGroup);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(binding.rootView);
        }
        return binding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final NestedScrollView getRoot() {
        return this.rootView;
    }
}
