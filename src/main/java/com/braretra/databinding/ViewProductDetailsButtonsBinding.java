/*
 * Binds the product-details button block: a tappable add-to-cart view, its icon, a progress bar
 * and a text under a ConstraintLayout root. inflate loads the layout and passes the root to bind.
 * bind looks the four children up in a fixed order and stops at the first one missing, naming it
 * in a NullPointerException.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewProductDetailsButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so whatever view class has the id b_add_to_cart is accepted.
   */
  @NonNull
  public final View addToCart;

  @NonNull
  public final AppCompatImageView addToCartIcon;

  @NonNull
  public final ProgressBar addToCartProgress;

  @NonNull
  public final TextView toCartText;

  private ViewProductDetailsButtonsBinding(@NonNull final ConstraintLayout rootView,
                                           @NonNull final View addToCart,
                                           @NonNull final AppCompatImageView addToCartIcon,
                                           @NonNull final ProgressBar addToCartProgress,
                                           @NonNull final TextView toCartText) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.addToCartIcon = addToCartIcon;
    this.addToCartProgress = addToCartProgress;
    this.toCartText = toCartText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailsButtonsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind. The root is added to the parent
    // only when attachToParent is true, and then parent must be non-null.
    final View root = inflater.inflate(R.layout.view_product_details_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsButtonsBinding bind(@NonNull final View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order b_add_to_cart, iv_add_to_cart, progress_add_to_cart, tv_to_cart decides which id
      // is reported when several are missing.
      id = R.id.b_add_to_cart;
      final View addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      // Example: if b_add_to_cart is found but iv_add_to_cart is not, id becomes iv_add_to_cart,
      // the break skips the progress and text lookups, and the message names iv_add_to_cart.
      id = R.id.iv_add_to_cart;
      final AppCompatImageView addToCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (addToCartIcon == null) {
        break missingId;
      }

      id = R.id.progress_add_to_cart;
      // Assigning to ProgressBar checks the view's type, so another view class under this id
      // throws ClassCastException rather than breaking.
      final ProgressBar addToCartProgress = ViewBindings.findChildViewById(rootView, id);
      if (addToCartProgress == null) {
        break missingId;
      }

      id = R.id.tv_to_cart;
      final TextView toCartText = ViewBindings.findChildViewById(rootView, id);
      if (toCartText == null) {
        break missingId;
      }

      // All four children exist. A root that is not a ConstraintLayout still throws
      // ClassCastException at this cast.
      return new ViewProductDetailsButtonsBinding((ConstraintLayout) rootView, addToCart, addToCartIcon,
          addToCartProgress, toCartText);
    }
    // Reached only through a break; id holds the first missing child's id, which getResourceName
    // turns into a package:type/entry name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
