package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

public final class FragmentWebViewStackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final WebView wv;

    public FragmentWebViewStackBinding(@NonNull final ConstraintLayout rootView, @NonNull final WebView wv) {
        this.rootView = rootView;
        this.wv = wv;
    }

    /**
     * Inflates with attachToParent false, so viewGroup only supplies layout params. The caller
     * must add getRoot() to a parent itself.
     */
    public static FragmentWebViewStackBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        final View view = layoutInflater.inflate(R.layout.fragment_web_view_stack, viewGroup, false);
        final WebView webView = (WebView) ViewBindings.a(R.id.wv, view);
        if (webView != null) {
            return new FragmentWebViewStackBinding((ConstraintLayout) view, webView);
        }

        // Reached only when the WebView lookup gave null. If fail returns, the caller gets null
        // even though a binding was expected.
        SwitchableHandler.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.wv)));
        return null;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
