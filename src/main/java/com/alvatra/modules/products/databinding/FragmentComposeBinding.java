package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

/**
 * Обертка для compose-представления.
 */
public final class FragmentComposeBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeRoot;
    public final ComposeView composeView;

    public FragmentComposeBinding(@NonNull ComposeView composeRoot, ComposeView composeView) {
        this.composeRoot = composeRoot;
        this.composeView = composeView;
    }

    @NonNull
    public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // returned root.
        View rootView = inflater.inflate(R.layout.fragment_compose, parent, false);
        if (rootView == null) {
            SwitchableHandler.throwNullPointer("rootView");
            return null;
        }
        // Throws ClassCastException if the layout root is not a ComposeView.
        ComposeView composeView = (ComposeView) rootView;
        return new FragmentComposeBinding(composeView, composeView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return composeRoot;
    }
}
