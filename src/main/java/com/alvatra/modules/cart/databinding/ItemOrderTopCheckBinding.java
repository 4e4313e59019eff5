package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

public final class ItemOrderTopCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView catalogCheckText;

  @NonNull
  public final TextView costCheckText;

  public ItemOrderTopCheckBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView catalogCheckText, @NonNull final TextView costCheckText) {
    this.rootView = rootView;
    this.catalogCheckText = catalogCheckText;
    this.costCheckText = costCheckText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout params, because attachToRoot is false. The caller adds the
   * returned root.
   */
  public static ItemOrderTopCheckBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent) {
    final View rootView = inflater.inflate(R.layout.item_order_top_check, parent, false);
    int id;
    // Lookups run in a fixed order, and id holds the one being tried, so the first missing view is
    // the one reported.
    missingId: {
      id = R.id.tv_catalog_check;
      final TextView catalogCheckText = (TextView) ViewBindings.a(id, rootView);
      if (catalogCheckText == null) {
        break missingId;
      }

      id = R.id.tv_cost_check;
      final TextView costCheckText = (TextView) ViewBindings.a(id, rootView);
      if (costCheckText == null) {
        break missingId;
      }

      // The two title views are presence checks only and are not kept. Removing either from the
      // layout still fails the inflate.
      id = R.id.tv_title_catalog_check;
      final TextView tvTitleCatalogCheck = (TextView) ViewBindings.a(id, rootView);
      if (tvTitleCatalogCheck == null) {
        break missingId;
      }

      id = R.id.tv_title_cost_check;
      final TextView tvTitleCostCheck = (TextView) ViewBindings.a(id, rootView);
      if (tvTitleCostCheck == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemOrderTopCheckBinding((ConstraintLayout) rootView, catalogCheckText,
          costCheckText);
    }
    // Reached only when a required view is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    SwitchableHandler.fail("Missing required view with ID: ".concat(missingId));
    // Returns null only when fail returns.
    return null;
  }
}
