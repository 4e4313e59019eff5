package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R$id;
import com.braretra.modules.profile.R$layout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Root is a ConstraintLayout. icon, input and inputLayout must all exist in R$layout.D, or bind
 * throws.
 */
public final class ItemSsnBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final AppCompatImageView icon;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    private ItemSsnBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
            @NonNull TextInputEditText input, @NonNull TextInputLayout inputLayout) {
        this.root = root;
        this.icon = icon;
        this.input = input;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSsnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view the layout root. Adding it to parent
        // afterwards needs parent to be non-null.
        View root = inflater.inflate(R$layout.D, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSsnBinding bind(@NonNull View rootView) {
        
            int id;
            // Breaks out with id set to the first view that was not found.
            missingId: {
        // Views are checked icon, input, inputLayout. With more than one absent, the first in this
        // order is reported.
        id = R$id.Y0;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
                break missingId;
            }
        id = R$id.s2;
        TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
        if (input == null) {
                break missingId;
            }
        id = R$id.v2;
        // The result takes the assigned type, so a view with this id that is not a TextInputLayout
        // throws ClassCastException instead of the missing-view exception.
        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
        if (inputLayout == null) {
                break missingId;
            }

      // Throws ClassCastException unless R$layout.D's root is a ConstraintLayout.
      return new ItemSsnBinding((ConstraintLayout) rootView, icon, input, inputLayout);
            }
        
      String resName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
