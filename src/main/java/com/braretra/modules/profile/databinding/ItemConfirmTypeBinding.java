package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds item_confirm_type: a LinearLayout root holding two required MaterialButtons.
 */
public final class ItemConfirmTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Both parameters are MaterialButtons, so swapping them still compiles. firstButton must be the
   * view found by the firstButton id.
   */
  private ItemConfirmTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws a
   * NullPointerException.
   */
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
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a missing button is reported before a wrong root
      // type.
      return new ItemConfirmTypeBinding((LinearLayout) rootView, firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
