package com.alvatra.modules.region.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding that keeps root and scrollView as separate fields, both typed ScrollView; getRoot
 * returns root.
 */
public final class ViewEmptyListBinding implements ViewBinding {
    public final ScrollView root;

    public final ScrollView scrollView;

    public ViewEmptyListBinding(ScrollView root, ScrollView scrollView) {
        this.root = root;
        this.scrollView = scrollView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
