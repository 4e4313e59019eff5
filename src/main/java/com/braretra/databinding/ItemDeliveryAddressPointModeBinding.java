/*
 * Binds a mode option card: a clickable ConstraintLayout with a mark image and a mode name text,
 * under a CardView root. inflate creates the card and forwards its root to bind. bind finds the
 * three children by ID and throws, naming the first one missing. The constructor is private, so
 * every instance comes from bind with all fields set.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemDeliveryAddressPointModeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final AppCompatImageView ivMarkMode;

  @NonNull
  public final TextView tvNameMode;

  private ItemDeliveryAddressPointModeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout click, @NonNull AppCompatImageView ivMarkMode,
      @NonNull TextView tvNameMode) {
    this.rootView = rootView;
    this.click = click;
    this.ivMarkMode = ivMarkMode;
    this.tvNameMode = tvNameMode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressPointModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is never attached during inflation; attachment happens only through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_address_point_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressPointModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // click is tried first, then iv_mark_mode, then tv_name_mode, so a card missing the last two
      // reports only iv_mark_mode.
      id = R.id.click;
      ConstraintLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.iv_mark_mode;
      AppCompatImageView ivMarkMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkMode == null) {
        break missingId;
      }

      id = R.id.tv_name_mode;
      TextView tvNameMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMode == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemDeliveryAddressPointModeBinding((CardView) rootView, click, ivMarkMode,
          tvNameMode);
    }
    // id is not reassigned after a break, so it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
