package com.alvatra.modules.report.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding holding the ConstraintLayout root and the WebView inside it; getRoot returns the root.
 */
public final class FragmentUrlWebViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final WebView webView;

    public FragmentUrlWebViewBinding(ConstraintLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
