/*
 * Holds typed references into a FrameLayout-rooted input layout that has an AppCompatImageView, a
 * TextInputEditText and a TextInputLayout. Both entry points end in bind: inflate creates the tree
 * from item_input_field_not_focus first, and bind then finds each child and keeps it in a final
 * public field. getRoot returns the same root view that bind received, so callers add or position
 * that view rather than any of the children.
 */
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

public final class ItemInputFieldNotFocusBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    private ItemInputFieldNotFocusBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView,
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
    public static ItemInputFieldNotFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent's layout params apply to
        // the new root, and addView then attaches it only on request.
        View root = inflater.inflate(R.layout.item_input_field_not_focus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInputFieldNotFocusBinding bind(@NonNull View rootView) {
        int id;
        // The image is looked up first, then the edit text, then the layout. The first null lookup
        // skips the return and leaves id pointing at that child. For example, if inputLayout is
        // missing, the two earlier lookups succeed but construction never happens.
        missingId: {
            id = R.id.inputFieldNotFocusImage;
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

            // The cast to FrameLayout sets the required root type. A root of any other type throws
            // here.
            return new ItemInputFieldNotFocusBinding((FrameLayout) rootView, imageView, inputEditText, inputLayout);
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
