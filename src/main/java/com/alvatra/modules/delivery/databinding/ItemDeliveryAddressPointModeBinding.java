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

/**
 * Holds the views of item_delivery_address_point_mode. The root must be a CardView or bind throws
 * ClassCastException.
 */
public final class ItemDeliveryAddressPointModeBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  private ItemDeliveryAddressPointModeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressPointModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_delivery_address_point_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressPointModeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. id then names that view in the
    // exception.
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

      // The cast runs only after all three children are found, so a missing view is reported
      // before a wrong root type.
      return new ItemDeliveryAddressPointModeBinding((CardView) rootView, content, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
