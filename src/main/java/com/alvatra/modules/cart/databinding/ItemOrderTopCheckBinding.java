/*
 * Binds an order-check header row with a ConstraintLayout root. bind requires four TextViews
 * (catalog check, cost check and a title for each) but passes only the two value views to the
 * constructor. The constructor also stores those two under the extra names b and c. The inflate
 * overloads funnel into the three-argument one, which inflates unattached, adds to the parent on
 * request and then calls bind.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemOrderTopCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView catalogCheckText;

  @NonNull
  public final TextView costCheckText;

  /**
   * Assigned the same TextView as catalogCheckText.
   */
  @NonNull
  public final TextView b;

  /**
   * Assigned the same TextView as costCheckText.
   */
  @NonNull
  public final TextView c;

  public ItemOrderTopCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView catalogCheckText, @NonNull TextView costCheckText) {
    this.rootView = rootView;
    this.catalogCheckText = catalogCheckText;
    this.costCheckText = costCheckText;
    this.b = catalogCheckText;
    this.c = costCheckText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTopCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTopCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemOrderTopCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.item_order_top_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTopCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order sets which ID the error names; with both tv_cost_check and tv_title_cost_check
      // missing, id is tv_cost_check when the block is left.
      id = R.id.tv_catalog_check;
      TextView catalogCheckText = ViewBindings.findChildViewById(rootView, id);
      if (catalogCheckText == null) {
        break missingId;
      }

      id = R.id.tv_cost_check;
      TextView costCheckText = ViewBindings.findChildViewById(rootView, id);
      if (costCheckText == null) {
        break missingId;
      }

      // The two title lookups make their views required for binding to succeed, but those
      // references are not handed to the constructor.
      id = R.id.tv_title_catalog_check;
      TextView tvTitleCatalogCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCatalogCheck == null) {
        break missingId;
      }

      id = R.id.tv_title_cost_check;
      TextView tvTitleCostCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCostCheck == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemOrderTopCheckBinding((ConstraintLayout) rootView, catalogCheckText,
          costCheckText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
