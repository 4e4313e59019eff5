/*
 * Holds two Material buttons for choosing between confirmation types, under a LinearLayout root.
 * inflate creates the layout and passes it to bind. bind finds both buttons by ID and throws with
 * the missing ID's name if either lookup fails, so a binding it returns always has both buttons.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ItemConfirmTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bFirstType;

  @NonNull
  public final MaterialButton bSecondType;

  private ItemConfirmTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bFirstType, @NonNull MaterialButton bSecondType) {
    this.rootView = rootView;
    this.bFirstType = bFirstType;
    this.bSecondType = bSecondType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_confirm_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // b_first_type is checked first, so if both buttons are absent only b_first_type appears in
    // the message.
    missingId: {
      id = R.id.b_first_type;
      MaterialButton bFirstType = ViewBindings.findChildViewById(rootView, id);
      if (bFirstType == null) {
        break missingId;
      }

      id = R.id.b_second_type;
      MaterialButton bSecondType = ViewBindings.findChildViewById(rootView, id);
      if (bSecondType == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout or this cast throws.
      return new ItemConfirmTypeBinding((LinearLayout) rootView, bFirstType, bSecondType);
    }
    // id still holds the failing ID here because a break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
