/*
 * Wraps a FrameLayout root together with its layout_no_catalogs LinearLayout and b_to_products
 * button. bind takes an already created root and looks the two children up in that order. It
 * throws a NullPointerException naming the first absent id, so every holder has both fields set.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;
import com.google.android.material.button.MaterialButton;

public final class ItemNoCatalogsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutNoCatalogs;

  @NonNull
  public final MaterialButton bToProducts;

  private ItemNoCatalogsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutNoCatalogs, @NonNull MaterialButton bToProducts) {
    this.rootView = rootView;
    this.layoutNoCatalogs = layoutNoCatalogs;
    this.bToProducts = bToProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoCatalogsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_no_catalogs;
      LinearLayout layoutNoCatalogs = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCatalogs == null) {
        break missingId;
      }

      id = R.id.b_to_products;
      MaterialButton bToProducts = ViewBindings.findChildViewById(rootView, id);
      if (bToProducts == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here, after
      // both lookups succeed.
      return new ItemNoCatalogsBinding((FrameLayout) rootView, layoutNoCatalogs, bToProducts);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
