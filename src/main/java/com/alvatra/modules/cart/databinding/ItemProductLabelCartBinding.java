/*
 * Binds the layout item_product_label_cart to a label text view and a nested binding built from
 * the child with id product_inner_cart. inflate inflates the layout and delegates to bind. bind
 * checks tv_label and then product_inner_cart, and throws a NullPointerException naming the first
 * one that is absent. The root must be a LinearLayout.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemProductLabelCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ItemProductInnerCartBinding productInnerCart;

  /**
   * Private, so instances come only from bind.
   */
  private ItemProductLabelCartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel,
      @NonNull ItemProductInnerCartBinding productInnerCart) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.productInnerCart = productInnerCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload. Pass null and false to get a root that is neither attached
   * nor given layout params from a parent.
   */
  @NonNull
  public static ItemProductLabelCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_label_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLabelCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.product_inner_cart;
      // Fetched as a plain View and then handed to ItemProductInnerCartBinding.bind. Only its
      // presence is checked here.
      View productInnerCartView = ViewBindings.findChildViewById(rootView, id);
      if (productInnerCartView == null) {
        break missingId;
      }
      ItemProductInnerCartBinding productInnerCart = ItemProductInnerCartBinding.bind(productInnerCartView);

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemProductLabelCartBinding((LinearLayout) rootView, tvLabel, productInnerCart);
    }
    // Reports the id set by the step that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
