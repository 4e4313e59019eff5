/*
 * Binds the view_recommended_products layout, whose root is a LinearLayout, and exposes its
 * RecyclerView and a show-all text view. inflate builds the tree and passes its root to bind. bind
 * requires three children by id and throws NullPointerException naming the first one missing.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ViewRecommendedProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvProducts is the view found under products_list, and bShowAll is the one found under
   * products_show_all.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final AppCompatTextView bShowAll;

  public ViewRecommendedProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProducts, @NonNull AppCompatTextView bShowAll) {
    this.rootView = rootView;
    this.rvProducts = rvProducts;
    this.bShowAll = bShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_recommended_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendedProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.products_list;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.products_show_all;
      AppCompatTextView bShowAll = ViewBindings.findChildViewById(rootView, id);
      if (bShowAll == null) {
        break missingId;
      }

      // products_title is required but not kept: it is checked for presence and then dropped.
      id = R.id.products_title;
      TextView productsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // exist.
      return new ViewRecommendedProductsBinding((LinearLayout) rootView, rvProducts, bShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
