/*
 * Binds the item_product_leader_cart layout: a FrameLayout root with one AppCompatImageView child
 * under R.id.iv_cart. inflate creates the tree and calls bind. bind either returns a holder with
 * that image view or throws a NullPointerException naming the missing ID.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemProductLeaderCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCart;

  private ItemProductLeaderCartBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivCart) {
    this.rootView = rootView;
    this.ivCart = ivCart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLeaderCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the new root and not the parent. addView then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_leader_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLeaderCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so that after a break the exception can name this resource.
      id = R.id.iv_cart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      // If the root passed in is not a FrameLayout, the cast throws ClassCastException even though
      // the image was found.
      return new ItemProductLeaderCartBinding((FrameLayout) rootView, ivCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
