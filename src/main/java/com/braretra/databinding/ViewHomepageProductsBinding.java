/*
 * Binds the homepage products layout. inflate loads it and hands the root to bind, which finds a
 * list, a show-all text and a title in that order. The LinearLayout root doubles as
 * productsLayout. The first missing child stops the lookups and is named in a
 * NullPointerException.
 */
package com.braretra.databinding;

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

import com.zaldelin.R;

public final class ViewHomepageProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the root cast for both.
   */
  @NonNull
  public final LinearLayout productsLayout;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final AppCompatTextView showAll;

  @NonNull
  public final TextView title;

  private ViewHomepageProductsBinding(@NonNull final LinearLayout rootView,
                                      @NonNull final LinearLayout productsLayout,
                                      @NonNull final RecyclerView productsList,
                                      @NonNull final AppCompatTextView showAll,
                                      @NonNull final TextView title) {
    this.rootView = rootView;
    this.productsLayout = productsLayout;
    this.productsList = productsList;
    this.showAll = showAll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageProductsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs. A true
    // attachToParent with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.view_homepage_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageProductsBinding bind(@NonNull final View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when every child exists.
      final LinearLayout linearLayout = (LinearLayout) rootView;

      // Example: if products_list is found but products_show_all is not, id is set to
      // products_show_all, the break skips the title lookup, and the message names
      // products_show_all.
      id = R.id.products_list;
      final RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.products_show_all;
      // Assignment checks the generic result against AppCompatTextView, so a plain view under this
      // id throws ClassCastException.
      final AppCompatTextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.products_title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, as the binding root and as productsLayout.
      return new ViewHomepageProductsBinding(linearLayout, linearLayout, productsList, showAll, title);
    }
    // Reached only through a break; id names the first child that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
