/*
 * Exposes the ten required views of the fragment_delivery_types layout as typed fields: image
 * views, text views, spaces and plain views. inflate turns the layout resource into a view tree
 * and delegates to bind. bind looks each child up by id in alphabetical order of id, stops at the
 * first one that is absent and throws. Only when all are present does it build the binding around
 * the root, cast to ConstraintLayout.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentDeliveryTypesBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView courierDeliveryIcon;

  @NonNull
  public final AppCompatImageView pickupDeliveryIcon;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under next_step.
   */
  @NonNull
  public final TextView nextStepButton;

  @NonNull
  public final Space bottomTypeSpace;

  @NonNull
  public final Space topTypeSpace;

  @NonNull
  public final TextView courierDeliveryText;

  @NonNull
  public final TextView deliveryTypesTitle;

  @NonNull
  public final TextView pickupDeliveryText;

  /**
   * Plain View type, so the view under v_courier_delivery may be of any class.
   */
  @NonNull
  public final View courierDeliveryView;

  @NonNull
  public final View pickupDeliveryView;

  private FragmentDeliveryTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView courierDeliveryIcon, @NonNull AppCompatImageView pickupDeliveryIcon,
      @NonNull TextView nextStepButton, @NonNull Space bottomTypeSpace, @NonNull Space topTypeSpace,
      @NonNull TextView courierDeliveryText, @NonNull TextView deliveryTypesTitle,
      @NonNull TextView pickupDeliveryText, @NonNull View courierDeliveryView,
      @NonNull View pickupDeliveryView) {
    this.rootView = rootView;
    this.courierDeliveryIcon = courierDeliveryIcon;
    this.pickupDeliveryIcon = pickupDeliveryIcon;
    this.nextStepButton = nextStepButton;
    this.bottomTypeSpace = bottomTypeSpace;
    this.topTypeSpace = topTypeSpace;
    this.courierDeliveryText = courierDeliveryText;
    this.deliveryTypesTitle = deliveryTypesTitle;
    this.pickupDeliveryText = pickupDeliveryText;
    this.courierDeliveryView = courierDeliveryView;
    this.pickupDeliveryView = pickupDeliveryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters during inflation. It must be non-null if
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_delivery_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryTypesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    // Field names differ from the ids: courierDeliveryIcon comes from iv_courier_delivery and
    // nextStepButton from next_step. When tracing a failure, search by the id shown in the
    // message.
    missingId: {
      id = R.id.iv_courier_delivery;
      // findChildViewById searches only the views beneath rootView. Because its type is inferred
      // from this variable, a view of the wrong class here throws ClassCastException instead of
      // yielding null.
      AppCompatImageView courierDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (courierDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.iv_pickup_delivery;
      AppCompatImageView pickupDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.sp_bottom_type;
      Space bottomTypeSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomTypeSpace == null) {
        break missingId;
      }

      id = R.id.sp_top_type;
      Space topTypeSpace = ViewBindings.findChildViewById(rootView, id);
      if (topTypeSpace == null) {
        break missingId;
      }

      id = R.id.tv_courier_delivery;
      TextView courierDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (courierDeliveryText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_types;
      TextView deliveryTypesTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypesTitle == null) {
        break missingId;
      }

      id = R.id.tv_pickup_delivery;
      TextView pickupDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (pickupDeliveryText == null) {
        break missingId;
      }

      id = R.id.v_courier_delivery;
      View courierDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (courierDeliveryView == null) {
        break missingId;
      }

      id = R.id.v_pickup_delivery;
      View pickupDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDeliveryView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root of the bound tree is not a ConstraintLayout.
      return new FragmentDeliveryTypesBinding((ConstraintLayout) rootView, courierDeliveryIcon,
          pickupDeliveryIcon, nextStepButton, bottomTypeSpace, topTypeSpace, courierDeliveryText,
          deliveryTypesTitle, pickupDeliveryText, courierDeliveryView, pickupDeliveryView);
    }
    // For example, with sp_top_type absent, the message ends in a name of the form
    // package:id/sp_top_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
