/*
 * Binds the item_goods_header_check layout, a FrameLayout holding one text view, to a typed field.
 * inflate inflates the layout unattached, optionally adds it to parent, and delegates to bind.
 * bind either finds that text view and builds the binding or throws with the id's resource name.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemGoodsHeaderCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvProductsCountCheck;

  private ItemGoodsHeaderCheckBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvProductsCountCheck) {
    this.rootView = rootView;
    this.tvProductsCountCheck = tvProductsCountCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsHeaderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, comes back for bind; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_goods_header_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsHeaderCheckBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // This is the only required child, so any failure message names tv_products_count_check.
      id = R.id.tv_products_count_check;
      TextView tvProductsCountCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsCountCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemGoodsHeaderCheckBinding((FrameLayout) rootView, tvProductsCountCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
