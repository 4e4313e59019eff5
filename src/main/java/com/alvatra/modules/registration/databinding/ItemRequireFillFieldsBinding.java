/*
 * Binds the required-fields item layout, whose root is a FrameLayout. inflate creates it,
 * optionally attaches it, and calls bind, which only casts the root because no children are looked
 * up.
 */
package com.alvatra.modules.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.registration.R;

public final class ItemRequireFillFieldsBinding implements ViewBinding {
    public final FrameLayout root;

    public ItemRequireFillFieldsBinding(FrameLayout root) {
        this.root = root;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemRequireFillFieldsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root; with attachToParent true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_require_fill_fields, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRequireFillFieldsBinding bind(@NonNull View rootView) {
        // No child lookups happen, so bind cannot fail on a missing view; it fails only with
        // ClassCastException when the root is not a FrameLayout.
        return new ItemRequireFillFieldsBinding((FrameLayout) rootView);
    }
}
