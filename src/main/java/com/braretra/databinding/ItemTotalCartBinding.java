/*
 * Holds direct references to the eleven required views of the item_total_cart layout under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind can also wrap a tree
 * built elsewhere. It looks up every child by id and constructs the object only when all are
 * present, so its final fields are never null. Any absent child makes bind throw with that child's
 * id name.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ItemTotalCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names here do not always follow the layout ids. This one is filled from
   * R.id.b_continue_cart_total, and bottomTotalSpace from R.id.sp_bottom_total. Search for the id,
   * not the field name, when editing the layout.
   */
  @NonNull
  public final MaterialButton continueCartTotalButton;

  /**
   * A Space, which takes room but draws nothing. It is still required by bind like the visible
   * views.
   */
  @NonNull
  public final Space bottomTotalSpace;

  @NonNull
  public final TextView tvLabelPointsTotal;

  @NonNull
  public final TextView tvLabelPriceTotal;

  @NonNull
  public final TextView tvLabelYourBenefit;

  @NonNull
  public final TextView tvLabelYourPriceTotal;

  @NonNull
  public final TextView tvPointsTotal;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvTotalFooterCartTotal;

  @NonNull
  public final TextView tvYourBenefit;

  @NonNull
  public final TextView tvYourPriceTotal;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private ItemTotalCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueCartTotalButton, @NonNull Space bottomTotalSpace,
      @NonNull TextView tvLabelPointsTotal, @NonNull TextView tvLabelPriceTotal,
      @NonNull TextView tvLabelYourBenefit, @NonNull TextView tvLabelYourPriceTotal,
      @NonNull TextView tvPointsTotal, @NonNull TextView tvPriceTotal,
      @NonNull TextView tvTotalFooterCartTotal, @NonNull TextView tvYourBenefit,
      @NonNull TextView tvYourPriceTotal) {
    this.rootView = rootView;
    this.continueCartTotalButton = continueCartTotalButton;
    this.bottomTotalSpace = bottomTotalSpace;
    this.tvLabelPointsTotal = tvLabelPointsTotal;
    this.tvLabelPriceTotal = tvLabelPriceTotal;
    this.tvLabelYourBenefit = tvLabelYourBenefit;
    this.tvLabelYourPriceTotal = tvLabelYourPriceTotal;
    this.tvPointsTotal = tvPointsTotal;
    this.tvPriceTotal = tvPriceTotal;
    this.tvTotalFooterCartTotal = tvTotalFooterCartTotal;
    this.tvYourBenefit = tvYourBenefit;
    this.tvYourPriceTotal = tvYourPriceTotal;
  }

  /**
   * Returns the ConstraintLayout root, a type bind enforces with its cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root. parent, when given, is still used for layout
    // params.
    View root = inflater.inflate(R.layout.item_total_cart, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root with all eleven ids among its descendants. Any other root type
   * throws ClassCastException after the lookups succeed.
   */
  @NonNull
  public static ItemTotalCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break carries the id just tried out of the block to the error path. The return inside
    // is reached only when nothing broke.
    missingId: {
      id = R.id.b_continue_cart_total;
      // The generic lookup infers MaterialButton from this variable. A view of another class under
      // the id throws ClassCastException instead of being reported as missing.
      MaterialButton continueCartTotalButton = ViewBindings.findChildViewById(rootView, id);
      if (continueCartTotalButton == null) {
        break missingId;
      }

      id = R.id.sp_bottom_total;
      Space bottomTotalSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomTotalSpace == null) {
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

      id = R.id.tv_label_your_benefit;
      TextView tvLabelYourBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelYourBenefit == null) {
        break missingId;
      }

      id = R.id.tv_label_your_price_total;
      TextView tvLabelYourPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelYourPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_points_total;
      TextView tvPointsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTotal == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_footer_cart_total;
      TextView tvTotalFooterCartTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFooterCartTotal == null) {
        break missingId;
      }

      id = R.id.tv_your_benefit;
      TextView tvYourBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBenefit == null) {
        break missingId;
      }

      id = R.id.tv_your_price_total;
      TextView tvYourPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPriceTotal == null) {
        break missingId;
      }

      // Every lookup succeeded. Arguments must keep the constructor's order, since nine are
      // TextViews.
      return new ItemTotalCartBinding((ConstraintLayout) rootView, continueCartTotalButton,
          bottomTotalSpace, tvLabelPointsTotal, tvLabelPriceTotal, tvLabelYourBenefit,
          tvLabelYourPriceTotal, tvPointsTotal, tvPriceTotal, tvTotalFooterCartTotal, tvYourBenefit,
          tvYourPriceTotal);
    }
    // Resolves the first missing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
