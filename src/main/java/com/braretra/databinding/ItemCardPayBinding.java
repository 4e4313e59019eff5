/*
 * Binds the item_card_pay layout, whose root is a MaterialCardView, exposing thirteen child views
 * that include a button, a radio button, a ConstraintLayout Group and three Spaces. The views come
 * either from inflate, which inflates the layout and then calls bind, or from an existing tree
 * passed straight to bind. bind looks the ids up one by one and constructs the binding only if all
 * thirteen exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemCardPayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton bTopUpAcc;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes all the views it
   * references in the layout together.
   */
  @NonNull
  public final Group gBottom;

  @NonNull
  public final AppCompatImageView ivLockAccPay;

  @NonNull
  public final AppCompatImageView ivLogoCardPay;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final View separatorCardPay;

  /**
   * Space views reserve room in the layout without drawing anything.
   */
  @NonNull
  public final Space spBottomAccPay;

  @NonNull
  public final Space spBottomCardPay;

  @NonNull
  public final Space spTop;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvLabelTopUp;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final View vRbClick;

  /**
   * Stores the references as given; it is private, so bind is the only way to get an instance.
   */
  private ItemCardPayBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton bTopUpAcc, @NonNull Group gBottom,
      @NonNull AppCompatImageView ivLockAccPay, @NonNull AppCompatImageView ivLogoCardPay,
      @NonNull RadioButton rb, @NonNull View separatorCardPay, @NonNull Space spBottomAccPay,
      @NonNull Space spBottomCardPay, @NonNull Space spTop, @NonNull TextView tvCommission,
      @NonNull TextView tvLabelTopUp, @NonNull TextView tvProvider, @NonNull View vRbClick) {
    this.rootView = rootView;
    this.bTopUpAcc = bTopUpAcc;
    this.gBottom = gBottom;
    this.ivLockAccPay = ivLockAccPay;
    this.ivLogoCardPay = ivLogoCardPay;
    this.rb = rb;
    this.separatorCardPay = separatorCardPay;
    this.spBottomAccPay = spBottomAccPay;
    this.spBottomCardPay = spBottomCardPay;
    this.spTop = spTop;
    this.tvCommission = tvCommission;
    this.tvLabelTopUp = tvLabelTopUp;
    this.tvProvider = tvProvider;
    this.vRbClick = vRbClick;
  }

  /**
   * Returns the MaterialCardView root with its precise type, so card-specific methods need no
   * cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent but is not attached by the inflater;
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind still throws, even after the root has been added to parent.
    return bind(root);
  }

  /**
   * Expects a tree whose root is a MaterialCardView; a root of another type passes every lookup
   * and then fails with a ClassCastException at construction.
   */
  @NonNull
  public static ItemCardPayBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first null; with both rb and tv_provider absent,
      // the message names rb, because rb is tried fifth and tv_provider twelfth.
      id = R.id.b_top_up_acc;
      MaterialButton bTopUpAcc = ViewBindings.findChildViewById(rootView, id);
      if (bTopUpAcc == null) {
        break missingId;
      }

      id = R.id.g_bottom;
      Group gBottom = ViewBindings.findChildViewById(rootView, id);
      if (gBottom == null) {
        break missingId;
      }

      id = R.id.iv_lock_acc_pay;
      AppCompatImageView ivLockAccPay = ViewBindings.findChildViewById(rootView, id);
      if (ivLockAccPay == null) {
        break missingId;
      }

      id = R.id.iv_logo_card_pay;
      AppCompatImageView ivLogoCardPay = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoCardPay == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.separator_card_pay;
      View separatorCardPay = ViewBindings.findChildViewById(rootView, id);
      if (separatorCardPay == null) {
        break missingId;
      }

      id = R.id.sp_bottom_acc_pay;
      Space spBottomAccPay = ViewBindings.findChildViewById(rootView, id);
      if (spBottomAccPay == null) {
        break missingId;
      }

      id = R.id.sp_bottom_card_pay;
      Space spBottomCardPay = ViewBindings.findChildViewById(rootView, id);
      if (spBottomCardPay == null) {
        break missingId;
      }

      id = R.id.sp_top;
      Space spTop = ViewBindings.findChildViewById(rootView, id);
      if (spTop == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_label_top_up;
      TextView tvLabelTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTopUp == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.v_rb_click;
      View vRbClick = ViewBindings.findChildViewById(rootView, id);
      if (vRbClick == null) {
        break missingId;
      }

      // All thirteen views were found; the cast of the root is the last step that can still fail.
      return new ItemCardPayBinding((MaterialCardView) rootView, bTopUpAcc, gBottom, ivLockAccPay,
          ivLogoCardPay, rb, separatorCardPay, spBottomAccPay, spBottomCardPay, spTop, tvCommission,
          tvLabelTopUp, tvProvider, vRbClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the name in package:type/entry form, so a missing tv_commission is
    // reported with an id/tv_commission suffix after the prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
