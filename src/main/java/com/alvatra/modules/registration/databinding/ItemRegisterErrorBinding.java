/*
 * Binds the item_register_error layout, a ConstraintLayout with an action button and a message
 * text, to typed fields; inflate inflates and calls bind, which finds both children by id or
 * throws.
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

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ItemRegisterErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bErrorAction;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Private, so instances come only from bind, after both views were found.
   */
  private ItemRegisterErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bErrorAction, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.bErrorAction = bErrorAction;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating so the parent's layout params still apply; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_register_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterErrorBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the error names the first view not found: a missing button is
    // reported even when the message text is also absent.
    missingId: {
      id = R.id.b_error_action;
      MaterialButton bErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (bErrorAction == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new ItemRegisterErrorBinding((ConstraintLayout) rootView, bErrorAction,
          tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
