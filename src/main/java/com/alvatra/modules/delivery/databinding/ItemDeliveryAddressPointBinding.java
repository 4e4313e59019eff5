/*
 * Binds the views of an inflated delivery address point item whose root is a CardView, and exposes
 * every view, the root included, as a public field. The inflate overloads all lead to the
 * three-argument form. That form inflates without attaching, adds the view to the parent if asked,
 * and hands the root to bind. bind resolves eleven child ids in a fixed order, stops at the first
 * missing one and reports its id in a NullPointerException. The root is held twice, as rootView
 * and as cardView, and both refer to the same CardView object.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;

public final class ItemDeliveryAddressPointBinding implements ViewBinding {
  /**
   * Public here, and always the same object as cardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * bind does no lookup for this field; it passes the cast root, so cardView and rootView are one
   * view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView pointByDefaultAddress;

  @NonNull
  public final View disabled;

  /**
   * Private; every instance comes from bind after all eleven lookups have succeeded.
   */
  private ItemDeliveryAddressPointBinding(@NonNull CardView rootView, @NonNull TextView titleText,
      @NonNull AppCompatImageView iconImage, @NonNull CardView cardView,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull LinearLayout detailsLayout, @NonNull TextView addressText,
      @NonNull TextView distanceText, @NonNull AppCompatImageView actionImage,
      @NonNull Space spacer, @NonNull TextView pointByDefaultAddress, @NonNull View disabled) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.detailsLayout = detailsLayout;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.actionImage = actionImage;
    this.spacer = spacer;
    this.pointByDefaultAddress = pointByDefaultAddress;
    this.disabled = disabled;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root.
   */
  @NonNull
  public static ItemDeliveryAddressPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params; the view is not added to it.
   */
  @NonNull
  public static ItemDeliveryAddressPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemDeliveryAddressPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than the parent,
    // which is the view bind needs. Attaching is handled on the next lines instead.
    View root = inflater.inflate(R.layout.item_delivery_address_point, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. The root must be a CardView, or the
   * casts at the end throw ClassCastException.
   */
  @NonNull
  public static ItemDeliveryAddressPointBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that was not found.
    // For example, if title_text and icon_image resolve but content_layout does not, the message
    // names content_layout and the later eight lookups are skipped.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.action_image;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.point_by_default_address;
      TextView pointByDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (pointByDefaultAddress == null) {
        break missingId;
      }

      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      // rootView is cast twice to fill both the rootView and the cardView parameters with the same
      // object.
      return new ItemDeliveryAddressPointBinding((CardView) rootView, titleText, iconImage,
          (CardView) rootView, contentLayout, divider, detailsLayout, addressText, distanceText,
          actionImage, spacer, pointByDefaultAddress, disabled);
    }
    // Reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
