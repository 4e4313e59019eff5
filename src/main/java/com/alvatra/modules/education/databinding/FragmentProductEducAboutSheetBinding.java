package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is a ScrollView and text is stored as given; getRoot returns the ScrollView.
 */
public final class FragmentProductEducAboutSheetBinding implements ViewBinding {
    public final ScrollView rootView;
    public final TextView text;

    public FragmentProductEducAboutSheetBinding(ScrollView scrollView, TextView textView) {
        this.rootView = scrollView;
        this.text = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
