package com.alvatra.modules.report.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding holding the ScrollView root and its single TextView; getRoot returns the root passed in.
 */
public final class FragmentReportSheetBinding implements ViewBinding {
    public final ScrollView root;

    public final TextView textView;

    public FragmentReportSheetBinding(ScrollView root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
