/*
 * Binds the item_input_field layout, a FrameLayout with an image view, a TextInputEditText and a
 * TextInputLayout, to typed fields. inflate creates the layout unattached, adds it to parent on
 * request, and passes the root to bind. bind looks up the three children in order and either
 * constructs the binding or throws naming the first missing id. The private constructor leaves
 * bind as the only way to set the fields.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemInputFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFieldError;

  @NonNull
  public final TextInputEditText teField;

  @NonNull
  public final TextInputLayout tiField;

  private ItemInputFieldBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivFieldError, @NonNull TextInputEditText teField,
      @NonNull TextInputLayout tiField) {
    this.rootView = rootView;
    this.ivFieldError = ivFieldError;
    this.teField = teField;
    this.tiField = tiField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attach is false; adding it by hand then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputFieldBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_field_error;
      AppCompatImageView ivFieldError = ViewBindings.findChildViewById(rootView, id);
      if (ivFieldError == null) {
        break missingId;
      }

      // te_field and ti_field are also ids in item_input_field_not_focus; each search only covers
      // views under this root, so the layouts do not interfere.
      id = R.id.te_field;
      TextInputEditText teField = ViewBindings.findChildViewById(rootView, id);
      if (teField == null) {
        break missingId;
      }

      id = R.id.ti_field;
      TextInputLayout tiField = ViewBindings.findChildViewById(rootView, id);
      if (tiField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemInputFieldBinding((FrameLayout) rootView, ivFieldError, teField, tiField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
