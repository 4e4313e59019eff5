/*
 * Binds the item_input_field_not_focus layout, a FrameLayout with an image view, a
 * TextInputEditText and a TextInputLayout, to typed fields. inflate inflates the layout without
 * attaching, optionally adds it to parent, then calls bind. bind resolves the three children in a
 * fixed order and builds the binding only if all are found. Otherwise it throws with the resource
 * name of the first missing id. The constructor is private, so instances come only from bind.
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

public final class ItemInputFieldNotFocusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFieldArrow;

  @NonNull
  public final TextInputEditText teField;

  @NonNull
  public final TextInputLayout tiField;

  private ItemInputFieldNotFocusBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivFieldArrow, @NonNull TextInputEditText teField,
      @NonNull TextInputLayout tiField) {
    this.rootView = rootView;
    this.ivFieldArrow = ivFieldArrow;
    this.teField = teField;
    this.tiField = tiField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputFieldNotFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater hands back the inflated root; a true attachToParent then
    // requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_input_field_not_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputFieldNotFocusBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // iv_field_arrow is checked first, so if it is missing the exception names it even when
      // te_field and ti_field are absent too.
      id = R.id.iv_field_arrow;
      AppCompatImageView ivFieldArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFieldArrow == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemInputFieldNotFocusBinding((FrameLayout) rootView, ivFieldArrow, teField,
          tiField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
