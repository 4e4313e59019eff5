/*
 * Binds the views of the product header set cart layout to eleven typed fields: a container, image
 * views, a spacer, text views and plain views. Only bind is provided, with no inflate method, so
 * callers must pass a view already inflated from this layout. bind looks up each child by ID in a
 * fixed order and builds the instance only if every lookup succeeds. Otherwise it throws an
 * exception carrying the name of the first missing ID.
 */
package com.braretra.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * assigned once, so the view references stay fixed for the lifetime of the binding.
 */
public final class ItemProductHeaderSetCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerDeliveryLimitSet;

  @NonNull
  public final AppCompatImageView ivDeliveryLimitItemSet;

  @NonNull
  public final AppCompatImageView ivReduceSet;

  @NonNull
  public final Space spLimitSet;

  @NonNull
  public final TextView tvArtSetCart;

  @NonNull
  public final TextView tvBackToCartSet;

  @NonNull
  public final TextView tvDeliveryLimitItemSet;

  @NonNull
  public final TextView tvQuantitySet;

  @NonNull
  public final TextView tvTitleSetCart;

  @NonNull
  public final View vBackBottomSetCart;

  @NonNull
  public final View vDeliveryLimitWhiteBackItemSet;

  /**
   * Stores the references as given without checking them. bind ensures they are non-null by
   * calling this constructor only after every lookup has succeeded.
   */
  private ItemProductHeaderSetCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerDeliveryLimitSet,
      @NonNull AppCompatImageView ivDeliveryLimitItemSet,
      @NonNull AppCompatImageView ivReduceSet, @NonNull Space spLimitSet,
      @NonNull TextView tvArtSetCart, @NonNull TextView tvBackToCartSet,
      @NonNull TextView tvDeliveryLimitItemSet, @NonNull TextView tvQuantitySet,
      @NonNull TextView tvTitleSetCart, @NonNull View vBackBottomSetCart,
      @NonNull View vDeliveryLimitWhiteBackItemSet) {
    this.rootView = rootView;
    this.containerDeliveryLimitSet = containerDeliveryLimitSet;
    this.ivDeliveryLimitItemSet = ivDeliveryLimitItemSet;
    this.ivReduceSet = ivReduceSet;
    this.spLimitSet = spLimitSet;
    this.tvArtSetCart = tvArtSetCart;
    this.tvBackToCartSet = tvBackToCartSet;
    this.tvDeliveryLimitItemSet = tvDeliveryLimitItemSet;
    this.tvQuantitySet = tvQuantitySet;
    this.tvTitleSetCart = tvTitleSetCart;
    this.vBackBottomSetCart = vBackBottomSetCart;
    this.vDeliveryLimitWhiteBackItemSet = vDeliveryLimitWhiteBackItemSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHeaderSetCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching under rootView, so a null result followed
    // by break leaves id naming the absent view. For example, if tv_quantity_set is missing, the
    // first seven lookups succeed, the error names tv_quantity_set, and the three views after it
    // are never searched.
    missingId: {
      id = R.id.container_delivery_limit_set;
      ConstraintLayout containerDeliveryLimitSet = ViewBindings.findChildViewById(rootView, id);
      if (containerDeliveryLimitSet == null) {
        break missingId;
      }

      id = R.id.iv_delivery_limit_item_set;
      AppCompatImageView ivDeliveryLimitItemSet = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryLimitItemSet == null) {
        break missingId;
      }

      id = R.id.iv_reduce_set;
      AppCompatImageView ivReduceSet = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceSet == null) {
        break missingId;
      }

      id = R.id.sp_limit_set;
      Space spLimitSet = ViewBindings.findChildViewById(rootView, id);
      if (spLimitSet == null) {
        break missingId;
      }

      id = R.id.tv_art_set_cart;
      TextView tvArtSetCart = ViewBindings.findChildViewById(rootView, id);
      if (tvArtSetCart == null) {
        break missingId;
      }

      id = R.id.tv_back_to_cart_set;
      TextView tvBackToCartSet = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToCartSet == null) {
        break missingId;
      }

      id = R.id.tv_delivery_limit_item_set;
      TextView tvDeliveryLimitItemSet = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLimitItemSet == null) {
        break missingId;
      }

      id = R.id.tv_quantity_set;
      TextView tvQuantitySet = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantitySet == null) {
        break missingId;
      }

      id = R.id.tv_title_set_cart;
      TextView tvTitleSetCart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSetCart == null) {
        break missingId;
      }

      id = R.id.v_back_bottom_set_cart;
      View vBackBottomSetCart = ViewBindings.findChildViewById(rootView, id);
      if (vBackBottomSetCart == null) {
        break missingId;
      }

      id = R.id.v_delivery_limit_white_back_item_set;
      View vDeliveryLimitWhiteBackItemSet = ViewBindings.findChildViewById(rootView, id);
      if (vDeliveryLimitWhiteBackItemSet == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new ItemProductHeaderSetCartBinding((ConstraintLayout) rootView,
          containerDeliveryLimitSet, ivDeliveryLimitItemSet, ivReduceSet, spLimitSet, tvArtSetCart,
          tvBackToCartSet, tvDeliveryLimitItemSet, tvQuantitySet, tvTitleSetCart,
          vBackBottomSetCart, vDeliveryLimitWhiteBackItemSet);
    }
    // Converting id to its resource name gives the NullPointerException a readable message. This
    // path is reached only through a break, so id always holds an ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
