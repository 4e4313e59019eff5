/*
 * Binds a FrameLayout-rooted layout holding one required TextView. inflate hands the root to bind,
 * which either builds the binding or throws an exception naming the missing ID. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R$id;
import com.braretra.modules.profile.R$layout;

public final class ItemRestoreErrorBinding implements ViewBinding {
    private final FrameLayout root;

    public final TextView text;

    /**
     * Private, so instances come only from bind after the text lookup succeeds.
     */
    private ItemRestoreErrorBinding(@NonNull FrameLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRestoreErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params. Attaching below requires a non-null parent.
        View root = inflater.inflate(R$layout.C, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRestoreErrorBinding bind(@NonNull View rootView) {
        // With a single lookup there is no labeled block. The ID is looked up here directly and
        // assigned to id only for the error path.
        TextView text = ViewBindings.findChildViewById(rootView, R$id.T2);
        String resName;int id;
        if (text == null) {
      // Reassigned from the same constant so the message names the ID that failed.
      id = R$id.T2;
      resName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemRestoreErrorBinding((FrameLayout) rootView, text);
    }
}
