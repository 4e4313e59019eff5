/*
 * Holds references to the cart item layout rooted at a CardView, including two nested bindings for
 * sub-layouts inside it. bind finds three containers and takes the root itself as itemCard. It
 * then locates the header and inner product views, wraps each with its own binding class, and
 * finally finds the back-to-cart text. Any absent id ends in one NullPointerException naming it;
 * inflate only creates the layout, optionally attaches it, and delegates to bind.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemProductCartBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout containerItemCart;

  @NonNull
  public final LinearLayout containerSet;

  @NonNull
  public final LinearLayout containerSetItemCart;

  /**
   * The same object as rootView, so getRoot and itemCard return the identical CardView.
   */
  @NonNull
  public final CardView itemCard;

  /**
   * Wraps the view found under header_set_cart; its inner fields come from
   * ItemProductHeaderSetCartBinding.bind.
   */
  @NonNull
  public final ItemProductHeaderSetCartBinding headerSetCart;

  @NonNull
  public final ItemProductInnerCartBinding productInnerCart;

  @NonNull
  public final TextView tvBackToCart;

  private ItemProductCartBinding(@NonNull CardView rootView,
      @NonNull FrameLayout containerItemCart, @NonNull LinearLayout containerSet,
      @NonNull LinearLayout containerSetItemCart, @NonNull CardView itemCard,
      @NonNull ItemProductHeaderSetCartBinding headerSetCart,
      @NonNull ItemProductInnerCartBinding productInnerCart, @NonNull TextView tvBackToCart) {
    this.rootView = rootView;
    this.containerItemCart = containerItemCart;
    this.containerSet = containerSet;
    this.containerSetItemCart = containerSetItemCart;
    this.itemCard = itemCard;
    this.headerSetCart = headerSetCart;
    this.productInnerCart = productInnerCart;
    this.tvBackToCart = tvBackToCart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item itself rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCartBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.container_item_cart;
      FrameLayout containerItemCart = ViewBindings.findChildViewById(rootView, id);
      if (containerItemCart == null) {
        break missingId;
      }

      id = R.id.container_set;
      LinearLayout containerSet = ViewBindings.findChildViewById(rootView, id);
      if (containerSet == null) {
        break missingId;
      }

      id = R.id.container_set_item_cart;
      LinearLayout containerSetItemCart = ViewBindings.findChildViewById(rootView, id);
      if (containerSetItemCart == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup. The cast runs before the remaining
      // searches, so a root that is not a CardView throws ClassCastException even if later ids are
      // missing.
      CardView itemCard = (CardView) rootView;

      id = R.id.header_set_cart;
      View headerSetCart = ViewBindings.findChildViewById(rootView, id);
      if (headerSetCart == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found. An exception from that bind is
      // not caught, so it leaves this method directly, without the missing-id message below.
      ItemProductHeaderSetCartBinding binding_headerSetCart = ItemProductHeaderSetCartBinding.bind(headerSetCart);

      id = R.id.product_inner_cart;
      View productInnerCart = ViewBindings.findChildViewById(rootView, id);
      if (productInnerCart == null) {
        break missingId;
      }
      ItemProductInnerCartBinding binding_productInnerCart = ItemProductInnerCartBinding.bind(productInnerCart);

      id = R.id.tv_back_to_cart;
      TextView tvBackToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToCart == null) {
        break missingId;
      }

      return new ItemProductCartBinding((CardView) rootView, containerItemCart, containerSet,
          containerSetItemCart, itemCard, binding_headerSetCart, binding_productInnerCart,
          tvBackToCart);
    }
    // id still holds the last id tried. For example, if all three containers are found and
    // header_set_cart is absent, the message names header_set_cart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
