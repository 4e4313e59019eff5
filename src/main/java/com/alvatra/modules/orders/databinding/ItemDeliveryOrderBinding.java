/*
 * Binds a delivery item whose root is a CardView. inflate builds item_delivery_order, attaches it
 * only on request, and passes the root to bind, which resolves seven child views one by one and
 * stores them with the root. A single int records the ID currently being looked up, so when any
 * lookup returns null the NullPointerException reports that exact resource name.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDeliveryOrderBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot, whose return type is narrowed to
   * CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout tvBtnSelect;

  @NonNull
  public final ShapeableImageView ivMedal1;

  @NonNull
  public final ShapeableImageView ivMedal2;

  @NonNull
  public final ShapeableImageView ivMedal3;

  @NonNull
  public final ShapeableImageView flMedalsMore;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDeliveryType;

  public ItemDeliveryOrderBinding(@NonNull CardView rootView, @NonNull ConstraintLayout tvBtnSelect,
      @NonNull ShapeableImageView ivMedal1, @NonNull ShapeableImageView ivMedal2,
      @NonNull ShapeableImageView ivMedal3, @NonNull ShapeableImageView flMedalsMore,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvDeliveryType) {
    this.rootView = rootView;
    this.tvBtnSelect = tvBtnSelect;
    this.ivMedal1 = ivMedal1;
    this.ivMedal2 = ivMedal2;
    this.ivMedal3 = ivMedal3;
    this.flMedalsMore = flMedalsMore;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryType = tvDeliveryType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the CardView root itself;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_delivery_order, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryOrderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and the first null ends the block, so later views are never
    // searched once one is missing.
    missingId: {
      // Field names differ from the IDs they are read from: tvBtnSelect is the ConstraintLayout
      // with ID container_delivery, and tvDeliveryName and tvDeliveryType come from
      // tv_point_address and tv_type_delivery.
      id = R.id.container_delivery;
      ConstraintLayout tvBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSelect == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ShapeableImageView ivMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ShapeableImageView ivMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ShapeableImageView ivMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal3 == null) {
        break missingId;
      }

      // flMedalsMore is read from iv_points and typed ShapeableImageView; the lookup's generic
      // result is cast to the variable's type, so a view of another class with this ID fails with
      // ClassCastException.
      id = R.id.iv_points;
      ShapeableImageView flMedalsMore = ViewBindings.findChildViewById(rootView, id);
      if (flMedalsMore == null) {
        break missingId;
      }

      id = R.id.tv_point_address;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_type_delivery;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView.
      return new ItemDeliveryOrderBinding((CardView) rootView, tvBtnSelect, ivMedal1, ivMedal2,
          ivMedal3, flMedalsMore, tvDeliveryName, tvDeliveryType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
