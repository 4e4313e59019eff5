/*
 * Binds the item_goods_header_cart layout, a ConstraintLayout with four image views and a count
 * text view, to typed fields. inflate creates the layout unattached, optionally adds it to parent,
 * and passes the root to bind. bind resolves the five children in a fixed order. It builds the
 * binding only when every one is found, and otherwise throws naming the first missing id. The
 * constructor is private, so bind is the only place the fields are set.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemGoodsHeaderCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddFavorites;

  @NonNull
  public final AppCompatImageView ivClearCart;

  @NonNull
  public final AppCompatImageView ivSearchCart;

  @NonNull
  public final AppCompatImageView ivShareCart;

  @NonNull
  public final TextView tvProductsCount;

  private ItemGoodsHeaderCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAddFavorites, @NonNull AppCompatImageView ivClearCart,
      @NonNull AppCompatImageView ivSearchCart, @NonNull AppCompatImageView ivShareCart,
      @NonNull TextView tvProductsCount) {
    this.rootView = rootView;
    this.ivAddFavorites = ivAddFavorites;
    this.ivClearCart = ivClearCart;
    this.ivSearchCart = ivSearchCart;
    this.ivShareCart = ivShareCart;
    this.tvProductsCount = tvProductsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsHeaderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attach is false; the manual addView that
    // follows requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_header_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsHeaderCartBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    // Lookups stop at the first absent view, so for example a missing iv_clear_cart means
    // iv_search_cart, iv_share_cart and tv_products_count are never searched.
    missingId: {
      id = R.id.iv_add_favorites;
      AppCompatImageView ivAddFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFavorites == null) {
        break missingId;
      }

      id = R.id.iv_clear_cart;
      AppCompatImageView ivClearCart = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCart == null) {
        break missingId;
      }

      id = R.id.iv_search_cart;
      AppCompatImageView ivSearchCart = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCart == null) {
        break missingId;
      }

      id = R.id.iv_share_cart;
      AppCompatImageView ivShareCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCart == null) {
        break missingId;
      }

      // The same tv_products_count id appears in the auto-order header layout; the search covers
      // only views under this root, so the two layouts do not collide.
      id = R.id.tv_products_count;
      TextView tvProductsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemGoodsHeaderCartBinding((ConstraintLayout) rootView, ivAddFavorites,
          ivClearCart, ivSearchCart, ivShareCart, tvProductsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
