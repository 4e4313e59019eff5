/*
 * Wraps an already inflated LinearLayout as a ViewBinding; the constructor keeps the view and
 * getRoot returns that same object.
 */
package com.alvatra.modules.region.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCityNotInListBinding implements ViewBinding {
    public final LinearLayout root;

    public ItemCityNotInListBinding(LinearLayout root) {
        this.root = root;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
