/*
 * Binds a CardView item for a point mode entry: a ConstraintLayout content area, an icon and a
 * label. The three inflate overloads all end in the three-argument form, which inflates detached
 * and passes the root to bind. bind resolves content, icon and label by id and builds the binding.
 * If one is absent, it throws with the resource name of the first one missing.
 */
package com.alvatra.modules.delivery.databinding;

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

import com.alvatra.modules.delivery.R;

public final class ItemDeliveryAddressPointModeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Alias of icon: the constructor assigns the same AppCompatImageView to both fields, so there is
   * no separate view behind this name.
   */
  @NonNull
  public final AppCompatImageView ivMarkMode;

  private ItemDeliveryAddressPointModeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.label = label;
    this.ivMarkMode = icon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static ItemDeliveryAddressPointModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAddressPointModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemDeliveryAddressPointModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_address_point_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressPointModeBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break leaves id holding that view's id, and the lines after the
    // block turn it into a resource name for the message.
    missingId: {
      id = R.id.point_mode_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.point_mode_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.point_mode_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView must be a CardView, otherwise this cast throws ClassCastException.
      return new ItemDeliveryAddressPointModeBinding((CardView) rootView, content, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
