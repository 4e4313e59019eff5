/*
 * Binds a delivery address point card whose root CardView contains texts, icons, a clickable
 * container, a view named disabled, a linear layout and a spacer. inflate creates the card and
 * hands its root to bind. bind resolves nine children by ID, takes the root itself as cardView,
 * and throws naming the first ID not found. The root CardView is therefore held twice, privately
 * as rootView and publicly as cardView.
 */
package com.braretra.databinding;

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

import com.zaldelin.R;

public final class ItemDeliveryAddressPointBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppCompatImageView arrowRight;

  /**
   * This is the same object as rootView; bind assigns the root here, not a child found by ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final View disabled;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pointByDefaultAddress;

  @NonNull
  public final AppCompatImageView pointType;

  @NonNull
  public final Space spTopPointLabels;

  private ItemDeliveryAddressPointBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull AppCompatImageView arrowRight, @NonNull CardView cardView,
      @NonNull ConstraintLayout click, @NonNull View disabled, @NonNull LinearLayout linearlayout,
      @NonNull TextView name, @NonNull TextView pointByDefaultAddress,
      @NonNull AppCompatImageView pointType, @NonNull Space spTopPointLabels) {
    this.rootView = rootView;
    this.address = address;
    this.arrowRight = arrowRight;
    this.cardView = cardView;
    this.click = click;
    this.disabled = disabled;
    this.linearlayout = linearlayout;
    this.name = name;
    this.pointByDefaultAddress = pointByDefaultAddress;
    this.pointType = pointType;
    this.spTopPointLabels = spTopPointLabels;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but unattached. addView then attaches it
    // only when attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.item_delivery_address_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressPointBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // The root needs no lookup, so it has no null check. The cast runs midway, after address and
      // arrow_right are found, so a root that is not a CardView throws ClassCastException only if
      // those two exist.
      CardView cardView = (CardView) rootView;

      id = R.id.click;
      ConstraintLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      // The field is spelled linearlayout, but it is found by the camel-case ID linearLayout,
      // unlike the other snake_case IDs here.
      id = R.id.linearLayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.point_by_default_address;
      TextView pointByDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (pointByDefaultAddress == null) {
        break missingId;
      }

      id = R.id.point_type;
      AppCompatImageView pointType = ViewBindings.findChildViewById(rootView, id);
      if (pointType == null) {
        break missingId;
      }

      id = R.id.sp_top_point_labels;
      Space spTopPointLabels = ViewBindings.findChildViewById(rootView, id);
      if (spTopPointLabels == null) {
        break missingId;
      }

      // All nine lookups must succeed to reach this line, and cardView and the cast root are the
      // same CardView.
      return new ItemDeliveryAddressPointBinding((CardView) rootView, address, arrowRight, cardView,
          click, disabled, linearlayout, name, pointByDefaultAddress, pointType, spTopPointLabels);
    }
    // A break can come from any of the nine checks; id then holds that check's ID, and its
    // resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
