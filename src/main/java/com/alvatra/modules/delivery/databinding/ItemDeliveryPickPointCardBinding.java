/*
 * Wraps the pick point card layout, whose CardView root holds four TextViews and five
 * AppCompatImageViews. inflate builds the tree and passes it to bind. bind looks up the nine
 * children by ID, in a fixed order, and builds the instance only once all are present. The first
 * missing ID ends the search and is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;

public final class ItemDeliveryPickPointCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvPointTypeName;

  @NonNull
  public final TextView tvPointAddress;

  /**
   * Typed as a TextView, so the chip_color view in the layout must be a TextView or subclass.
   */
  @NonNull
  public final TextView chipColor;

  @NonNull
  public final AppCompatImageView medalType;

  /**
   * iv1, iv2 and iv3 are three distinct image views, bound from the IDs iv_1, iv_2 and iv_3.
   */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView ivPoints;

  private ItemDeliveryPickPointCardBinding(@NonNull CardView rootView, @NonNull TextView tvType,
      @NonNull TextView tvPointTypeName, @NonNull TextView tvPointAddress,
      @NonNull TextView chipColor, @NonNull AppCompatImageView medalType,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView ivPoints) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.tvPointTypeName = tvPointTypeName;
    this.tvPointAddress = tvPointAddress;
    this.chipColor = chipColor;
    this.medalType = medalType;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivPoints = ivPoints;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryPickPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. addView attaches the root
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_pick_point_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryPickPointCardBinding bind(@NonNull View rootView) {
    // Holds each ID just before its lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Nine lookups run in this order; the first null breaks out. For example, with tv_type and
      // tv_point_type_name found but tv_point_address missing, id is left as R.id.tv_point_address
      // and the six later views are not searched.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_point_type_name;
      TextView tvPointTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTypeName == null) {
        break missingId;
      }

      id = R.id.tv_point_address;
      TextView tvPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAddress == null) {
        break missingId;
      }

      id = R.id.chip_color;
      TextView chipColor = ViewBindings.findChildViewById(rootView, id);
      if (chipColor == null) {
        break missingId;
      }

      id = R.id.medal_type;
      AppCompatImageView medalType = ViewBindings.findChildViewById(rootView, id);
      if (medalType == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_points;
      AppCompatImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast requires the layout root to be a
      // CardView, or it throws ClassCastException.
      return new ItemDeliveryPickPointCardBinding((CardView) rootView, tvType, tvPointTypeName,
          tvPointAddress, chipColor, medalType, iv1, iv2, iv3, ivPoints);
    }
    // getResourceName expands the stored ID to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
