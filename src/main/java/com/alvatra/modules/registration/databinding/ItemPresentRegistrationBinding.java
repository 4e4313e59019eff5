/*
 * Binds the registration present item layout. inflate creates the layout, optionally adds it to a
 * parent, and calls bind. bind checks that two required text views exist before wrapping the
 * ConstraintLayout root. The binding keeps only the root, and getRoot returns it.
 */
package com.alvatra.modules.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.registration.R;

public final class ItemPresentRegistrationBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ItemPresentRegistrationBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemPresentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root; when attachToParent is true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_present_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPresentRegistrationBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order, explanation first and then title, and id is reassigned before
        // each one. The exception therefore names the first missing view: if both are absent, it
        // reports the explanation text.
        missingId: {
            id = R.id.tv_explanation_present;
            TextView tvExplanationPresent = ViewBindings.findChildViewById(rootView, id);
            if (tvExplanationPresent == null) {
                break missingId;
            }

            id = R.id.tv_title_present;
            TextView tvTitlePresent = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePresent == null) {
                break missingId;
            }

            // Both children were found; only the cast root is kept, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemPresentRegistrationBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
