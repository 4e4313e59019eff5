/*
 * Binds a layout with two MaterialButtons under a LinearLayout root. bind finds b_first_type and
 * then b_second_type. It builds the binding only when both exist; otherwise it throws, naming the
 * first ID not found.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ItemConfirmTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to R.id.b_first_type; itSecondOption is bound to R.id.b_second_type.
   */
  @NonNull
  public final MaterialButton itFirstOption;

  @NonNull
  public final MaterialButton itSecondOption;

  public ItemConfirmTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton itFirstOption, @NonNull MaterialButton itSecondOption) {
    this.rootView = rootView;
    this.itFirstOption = itFirstOption;
    this.itSecondOption = itSecondOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent to get its layout params, and attached only by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_confirm_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmTypeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID, which
    // the message below uses.
    missingId: {
      id = R.id.b_first_type;
      MaterialButton itFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (itFirstOption == null) {
        break missingId;
      }

      id = R.id.b_second_type;
      MaterialButton itSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (itSecondOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemConfirmTypeBinding((LinearLayout) rootView, itFirstOption, itSecondOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
