package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

public final class ItemProductCartBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ItemProductInnerCartBinding productInnerCart;

  public ItemProductCartBinding(@NonNull final CardView rootView,
      @NonNull final ItemProductInnerCartBinding productInnerCart) {
    this.rootView = rootView;
    this.productInnerCart = productInnerCart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ItemProductCartBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent) {
    final View rootView = inflater.inflate(R.layout.item_product_cart, parent, false);
    int id;
    missingId: {
      // container_item_cart is required but not stored in the binding.
      id = R.id.container_item_cart;
      final FrameLayout containerItemCart = (FrameLayout) ViewBindings.a(id, rootView);
      if (containerItemCart == null) {
        break missingId;
      }

      // The cast happens only after container_item_cart is found. A wrong root type then throws
      // ClassCastException instead of reaching the missing-view path.
      final CardView root = (CardView) rootView;

      id = R.id.product_inner_cart;
      final View productInnerCart = ViewBindings.a(id, rootView);
      if (productInnerCart == null) {
        break missingId;
      }

      // The inner card is bound before tv_back_to_cart is checked, so a view missing inside it is
      // reported first.
      final ItemProductInnerCartBinding bindingProductInnerCart =
          ItemProductInnerCartBinding.bind(productInnerCart);

      // Presence check only; this view is not kept in the binding.
      id = R.id.tv_back_to_cart;
      final TextView tvBackToCart = (TextView) ViewBindings.a(id, rootView);
      if (tvBackToCart == null) {
        break missingId;
      }

      return new ItemProductCartBinding(root, bindingProductInnerCart);
    }
    // Reached only when a required view is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    SwitchableHandler.fail("Missing required view with ID: ".concat(missingId));
    // Returns null only when fail returns.
    return null;
  }
}
