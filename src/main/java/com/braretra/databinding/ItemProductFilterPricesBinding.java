/*
 * Holds typed references to the views of the product filter prices row layout so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and hands its root to bind, or by calling bind on an existing root view. bind looks up all eight
 * children by ID before it calls the private constructor, so a built instance always holds
 * non-null views. If any ID is missing, bind throws an exception instead of returning.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemProductFilterPricesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final View click;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final TextView name;

  @NonNull
  public final View separatorFilter;

  @NonNull
  public final Space spBottomFilter;

  @NonNull
  public final TextView tvSelectedValue;

  private ItemProductFilterPricesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull View click, @NonNull AppCompatImageView ivArrow,
      @NonNull LinearLayout llSelected, @NonNull TextView name, @NonNull View separatorFilter,
      @NonNull Space spBottomFilter, @NonNull TextView tvSelectedValue) {
    this.rootView = rootView;
    this.amount = amount;
    this.click = click;
    this.ivArrow = ivArrow;
    this.llSelected = llSelected;
    this.name = name;
    this.separatorFilter = separatorFilter;
    this.spBottomFilter = spBottomFilter;
    this.tvSelectedValue = tvSelectedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFilterPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent still supplies layout parameters
    // but the inflater returns the row's own root rather than the parent. The explicit addView
    // below handles attachment, and bind always receives the row root.
    View root = inflater.inflate(R.layout.item_product_filter_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFilterPricesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so after a null result breaks out of this
    // labeled block, id still names the view that was not found. For example, if ll_selected is
    // absent, amount, click and iv_arrow are found, id holds R.id.ll_selected, and the later
    // message names it.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator_filter;
      View separatorFilter = ViewBindings.findChildViewById(rootView, id);
      if (separatorFilter == null) {
        break missingId;
      }

      id = R.id.sp_bottom_filter;
      Space spBottomFilter = ViewBindings.findChildViewById(rootView, id);
      if (spBottomFilter == null) {
        break missingId;
      }

      id = R.id.tv_selected_value;
      TextView tvSelectedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValue == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The cast assumes the layout root is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemProductFilterPricesBinding((ConstraintLayout) rootView, amount, click, ivArrow,
          llSelected, name, separatorFilter, spBottomFilter, tvSelectedValue);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the thrown
    // NullPointerException identifies the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
