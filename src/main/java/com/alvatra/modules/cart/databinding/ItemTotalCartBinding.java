/*
 * Binds the layout item_total_cart to fourteen exposed views: a button, two constraint Groups, a
 * Space, nine text views and one plain View. Either inflate overload produces the root and calls
 * bind. bind checks twenty-two ids in a fixed order and throws a NullPointerException naming the
 * first one absent. Otherwise it passes the fourteen views it keeps, along with the root cast to
 * ConstraintLayout, to the public constructor. Many field names differ from the ids they are
 * filled from, so the lookups in bind are the reliable map between the two.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class ItemTotalCartBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id b_continue_cart_total.
   */
  @NonNull
  public final MaterialButton checkoutButton;

  /**
   * discountHintView and couponGroup are Groups from g_threshold and g_wellness respectively.
   */
  @NonNull
  public final Group discountHintView;

  @NonNull
  public final Group couponGroup;

  /**
   * A Space from sp_bottom_total, so it draws nothing itself.
   */
  @NonNull
  public final Space divider;

  /**
   * taxLabel comes from tv_label_your_benefit, and taxValue from tv_your_benefit.
   */
  @NonNull
  public final TextView taxLabel;

  /**
   * deliveryView comes from tv_label_weight, and deliveryText from tv_weight.
   */
  @NonNull
  public final TextView deliveryView;

  @NonNull
  public final TextView deliveryText;

  /**
   * totalText is tv_your_price_total, subtotalText is tv_price_total, discountText is
   * tv_points_total, discountHintText is tv_threshold and couponText is tv_wellnes_points.
   */
  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountHintText;

  @NonNull
  public final TextView taxValue;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView subtotalText;

  /**
   * Found under v_threshold and typed as plain View, so any view class at that id passes.
   */
  @NonNull
  public final View vThreshold;

  /**
   * The parameter order follows the order in which bind looks the views up, not the field
   * declaration order. Assignments go by name, so only the call in bind has to match this list.
   */
  public ItemTotalCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton checkoutButton, @NonNull Group discountHintView,
      @NonNull Group couponGroup, @NonNull Space divider, @NonNull TextView deliveryView,
      @NonNull TextView taxLabel, @NonNull TextView discountText, @NonNull TextView subtotalText,
      @NonNull TextView discountHintText, @NonNull TextView deliveryText, @NonNull TextView couponText,
      @NonNull TextView taxValue, @NonNull TextView totalText, @NonNull View vThreshold) {
    this.rootView = rootView;
    this.checkoutButton = checkoutButton;
    this.discountHintView = discountHintView;
    this.couponGroup = couponGroup;
    this.divider = divider;
    this.taxLabel = taxLabel;
    this.deliveryView = deliveryView;
    this.deliveryText = deliveryText;
    this.totalText = totalText;
    this.discountHintText = discountHintText;
    this.taxValue = taxValue;
    this.couponText = couponText;
    this.discountText = discountText;
    this.subtotalText = subtotalText;
    this.vThreshold = vThreshold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it. Attaching, when
    // requested, is done by addView, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_total_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalCartBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id of the first view that
    // was not found.
    missingId: {
      id = R.id.b_continue_cart_total;
      MaterialButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.g_threshold;
      Group discountHintView = ViewBindings.findChildViewById(rootView, id);
      if (discountHintView == null) {
        break missingId;
      }

      id = R.id.g_wellness;
      Group couponGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponGroup == null) {
        break missingId;
      }

      id = R.id.sp_bottom_total;
      Space divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_label_weight;
      TextView deliveryView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryView == null) {
        break missingId;
      }

      id = R.id.tv_label_your_benefit;
      TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      id = R.id.tv_points_total;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.tv_threshold;
      TextView discountHintText = ViewBindings.findChildViewById(rootView, id);
      if (discountHintText == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.tv_wellnes_points;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.tv_your_benefit;
      TextView taxValue = ViewBindings.findChildViewById(rootView, id);
      if (taxValue == null) {
        break missingId;
      }

      id = R.id.tv_your_price_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.v_threshold;
      View vThreshold = ViewBindings.findChildViewById(rootView, id);
      if (vThreshold == null) {
        break missingId;
      }

      // These eight views are required but not stored. Removing any of them from the layout makes
      // bind throw.
      id = R.id.root_points_wellness;
      FrameLayout rootPointsWellness = ViewBindings.findChildViewById(rootView, id);
      if (rootPointsWellness == null) {
        break missingId;
      }

      id = R.id.sp_top_total;
      Space spTopTotal = ViewBindings.findChildViewById(rootView, id);
      if (spTopTotal == null) {
        break missingId;
      }

      id = R.id.tv_label_points_total;
      TextView tvLabelPointsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPointsTotal == null) {
        break missingId;
      }

      id = R.id.tv_label_price_total;
      TextView tvLabelPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_label_threshold;
      TextView tvLabelThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelThreshold == null) {
        break missingId;
      }

      id = R.id.tv_label_wellnes_points;
      TextView tvLabelWellnesPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWellnesPoints == null) {
        break missingId;
      }

      id = R.id.tv_label_your_price_total;
      TextView tvLabelYourPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelYourPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_footer_cart_total;
      TextView tvTotalFooterCartTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFooterCartTotal == null) {
        break missingId;
      }

      // Nine of the arguments are TextViews, so a swap among them compiles but puts the wrong view
      // in a field. Keep this list aligned with the constructor.
      return new ItemTotalCartBinding((ConstraintLayout) rootView, checkoutButton, discountHintView,
          couponGroup, divider, deliveryView, taxLabel, discountText, subtotalText, discountHintText,
          deliveryText, couponText, taxValue, totalText, vThreshold);
    }
    // If only tv_weight is absent, the first nine checks pass and the tenth breaks with id set to
    // tv_weight. The message then ends with id/tv_weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
