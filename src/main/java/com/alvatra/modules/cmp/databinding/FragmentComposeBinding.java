/*
 * Wraps the fragment_compose layout, whose root is itself a ComposeView, so one view serves as
 * both the binding root and the Compose host.
 */
package com.alvatra.modules.cmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

public final class FragmentComposeBinding implements ViewBinding {
    public final ComposeView composeView;
    public final ComposeView rootView;

    /**
     * The first argument becomes rootView and the second becomes composeView; inflate passes the
     * same view for both.
     */
    public FragmentComposeBinding(ComposeView composeView, ComposeView composeView2) {
        this.rootView = composeView;
        this.composeView = composeView2;
    }

    public static FragmentComposeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ComposeView composeView = (ComposeView) layoutInflater.inflate(R.layout.fragment_compose, viewGroup, false);
        if (composeView != null) {
            return new FragmentComposeBinding(composeView, composeView);
        }
        // A null inflation result goes to SwitchableHandler.throwNullPointer with the text
        // rootView, and the null return below runs only if that call returns.
        SwitchableHandler.throwNullPointer("rootView");
        return null;
    }

    public static FragmentComposeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        FragmentComposeBinding binding = inflate(layoutInflater, viewGroup);
        // parent must be non-null when attachToParent is true, because the view was inflated
        // unattached and is added here instead.
        if (attachToParent) {
            viewGroup.addView(binding.rootView);
        }
        return binding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ComposeView getRoot() {
        return this.rootView;
    }
}
