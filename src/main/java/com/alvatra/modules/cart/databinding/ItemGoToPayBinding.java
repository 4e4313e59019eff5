/*
 * Binds a layout holding a pay button, an icon, two text views and one further view. Only the
 * three-argument inflate exists, so callers must state the parent and whether to attach. It
 * inflates without attaching, optionally adds the root to the parent, then binds. bind stops at
 * the first of five IDs it cannot find and throws with that ID's name.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class ItemGoToPayBinding implements ViewBinding {
  /**
   * Kept private, unlike the child views, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View dividerView;

  private ItemGoToPayBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton payButton,
      @NonNull AppCompatImageView iconView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.iconView = iconView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the returned View as this layout's root.
    // With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_go_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoToPayBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id set to the failing ID. Lookups run from R.id.q to
    // R.id.Y4, so only the first missing ID is reported.
    missingId: {
      id = R.id.q;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.R0;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.N3;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.P3;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Y4;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ItemGoToPayBinding((ConstraintLayout) rootView, payButton, iconView, firstText,
          secondText, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
