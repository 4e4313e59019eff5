package com.alvatra.modules.registration.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding holding the root LinearLayout and its single TextView; getRoot returns the root passed
 * in.
 */
public final class ItemDocumentRegisterBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView textView;

    public ItemDocumentRegisterBinding(LinearLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
