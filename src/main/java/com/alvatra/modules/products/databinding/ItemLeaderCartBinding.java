/*
 * Wraps an already inflated card view: bind resolves iv_cart and tv_title under it and returns a
 * holder whose root and card fields are the same MaterialCardView. There is no inflate here, so
 * the caller supplies the view tree.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLeaderCartBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root; bind passes the cast root for both.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final TextView tvTitle;

  private ItemLeaderCartBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull AppCompatImageView ivCart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivCart = ivCart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderCartBinding bind(@NonNull View rootView) {
    int id;
    // iv_cart is checked first; if it is missing, tv_title is not looked up and the error names
    // iv_cart.
    missingId: {
      id = R.id.iv_cart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLeaderCartBinding((MaterialCardView) rootView, (MaterialCardView) rootView,
          ivCart, tvTitle);
    }
    // The exception message carries the resource name of whichever ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
