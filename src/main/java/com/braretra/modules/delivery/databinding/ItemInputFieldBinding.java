package com.braretra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.delivery.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of item_input_field. Every public field is non-null, because bind throws before
 * it builds an instance with a view absent.
 */
public final class ItemInputFieldBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    private ItemInputFieldBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView,
            @NonNull TextInputEditText inputEditText, @NonNull TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInputFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated against parent without attaching, so the root takes the parent's
        // layout params. Attaching happens below. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_input_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInputFieldBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so leaving the block early keeps the ID of the missing
        // view, and the exception names it.
        missingId: {
            // The imageView field is bound to inputFieldImage.
            id = R.id.inputFieldImage;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.inputEditText;
            TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new ItemInputFieldBinding((FrameLayout) rootView, imageView, inputEditText, inputLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
