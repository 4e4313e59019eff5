/*
 * Binds a cart product card: a CardView root whose child under product_inner_cart is itself bound
 * with ItemProductInnerCartBinding, giving callers typed access to the inner row through
 * productInnerCart. bind also requires a container FrameLayout and a back-to-cart TextView, though
 * it keeps neither. The inflate overloads end in the three-argument one, which inflates unattached
 * and then calls bind.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemProductCartBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * A nested binding built by bind from the child under product_inner_cart, not a view of its own.
   */
  @NonNull
  public final ItemProductInnerCartBinding productInnerCart;

  public ItemProductCartBinding(@NonNull CardView rootView,
      @NonNull ItemProductInnerCartBinding productInnerCart) {
    this.rootView = rootView;
    this.productInnerCart = productInnerCart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_product_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_inner_cart;
      View productInnerCartView = ViewBindings.findChildViewById(rootView, id);
      if (productInnerCartView == null) {
        break missingId;
      }
      // Runs before the remaining checks here, and the nested bind throws its own
      // NullPointerException if any of its children are missing, so an error may name an ID from
      // the inner layout instead of this one.
      ItemProductInnerCartBinding productInnerCart = ItemProductInnerCartBinding.bind(productInnerCartView);

      // This lookup and the next only make their views required; their references are not passed
      // on.
      id = R.id.container_item_cart;
      FrameLayout containerItemCart = ViewBindings.findChildViewById(rootView, id);
      if (containerItemCart == null) {
        break missingId;
      }

      id = R.id.tv_back_to_cart;
      TextView tvBackToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToCart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemProductCartBinding((CardView) rootView, productInnerCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
