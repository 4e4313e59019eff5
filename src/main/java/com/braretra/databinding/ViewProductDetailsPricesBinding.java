/*
 * Wraps the prices layout, whose root is a LinearLayout, and exposes six required children: five
 * text views and a Space. Callers either use inflate, which builds the layout and then delegates
 * to bind, or call bind on a view they already have. bind looks each child up once, and the fields
 * never change afterwards. The constructor is private and only bind calls it, after every lookup
 * has returned a view, so an instance never holds a missing child.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewProductDetailsPricesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balls;

  @NonNull
  public final TextView priceBlack;

  @NonNull
  public final TextView priceRed;

  @NonNull
  public final TextView priceStrike;

  @NonNull
  public final Space spStrike;

  @NonNull
  public final TextView tvTitlePrice;

  private ViewProductDetailsPricesBinding(@NonNull LinearLayout rootView, @NonNull TextView balls,
      @NonNull TextView priceBlack, @NonNull TextView priceRed, @NonNull TextView priceStrike,
      @NonNull Space spStrike, @NonNull TextView tvTitlePrice) {
    this.rootView = rootView;
    this.balls = balls;
    this.priceBlack = priceBlack;
    this.priceRed = priceRed;
    this.priceStrike = priceStrike;
    this.spStrike = spStrike;
    this.tvTitlePrice = tvTitlePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailsPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the view
    // is attached by hand below. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_product_details_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsPricesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. For example, if price_red is absent, the message reports price_red and the later
    // views are never checked.
    missingId: {
      id = R.id.balls;
      TextView balls = ViewBindings.findChildViewById(rootView, id);
      if (balls == null) {
        break missingId;
      }

      id = R.id.price_black;
      TextView priceBlack = ViewBindings.findChildViewById(rootView, id);
      if (priceBlack == null) {
        break missingId;
      }

      id = R.id.price_red;
      TextView priceRed = ViewBindings.findChildViewById(rootView, id);
      if (priceRed == null) {
        break missingId;
      }

      id = R.id.price_strike;
      TextView priceStrike = ViewBindings.findChildViewById(rootView, id);
      if (priceStrike == null) {
        break missingId;
      }

      id = R.id.sp_strike;
      Space spStrike = ViewBindings.findChildViewById(rootView, id);
      if (spStrike == null) {
        break missingId;
      }

      id = R.id.tv_title_price;
      TextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a LinearLayout, even after
      // every child was found.
      return new ViewProductDetailsPricesBinding((LinearLayout) rootView, balls, priceBlack,
          priceRed, priceStrike, spStrike, tvTitlePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
