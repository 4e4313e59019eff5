/*
 * Holds typed references into an inflated input-field layout whose root is a FrameLayout: one
 * TextInputLayout, one TextInputEditText and one AppCompatImageView. inflate builds the view tree
 * and hands it to bind, or a caller passes an existing tree to bind directly. bind resolves every
 * child once and throws if any is absent, so the public fields are never null after construction.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemInputFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout tiField;

  @NonNull
  public final TextInputEditText teField;

  @NonNull
  public final AppCompatImageView ivFieldError;

  private ItemInputFieldBinding(@NonNull FrameLayout rootView, @NonNull TextInputLayout tiField,
      @NonNull TextInputEditText teField, @NonNull AppCompatImageView ivFieldError) {
    this.rootView = rootView;
    this.tiField = tiField;
    this.teField = teField;
    this.ivFieldError = ivFieldError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so it can still supply layout params for the
    // root; attaching happens separately and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputFieldBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order E0, C0, G, and the first null jumps to the throw with id still
    // set to that lookup's id. For example, if C0 is absent, G is never tried and the message
    // names C0.
    missingId: {
      id = R.id.E0;
      TextInputLayout tiField = ViewBindings.findChildViewById(rootView, id);
      if (tiField == null) {
        break missingId;
      }

      id = R.id.C0;
      TextInputEditText teField = ViewBindings.findChildViewById(rootView, id);
      if (teField == null) {
        break missingId;
      }

      id = R.id.G;
      AppCompatImageView ivFieldError = ViewBindings.findChildViewById(rootView, id);
      if (ivFieldError == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even when all three
      // children were found.
      return new ItemInputFieldBinding((FrameLayout) rootView, tiField, teField, ivFieldError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
