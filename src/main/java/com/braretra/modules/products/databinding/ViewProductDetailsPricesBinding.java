package com.braretra.modules.products.databinding;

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

import com.braretra.modules.products.R;

/**
 * Price block with six required children: label, old, current and discount prices, a Space and the
 * tax text. The root must be a LinearLayout.
 */
public final class ViewProductDetailsPricesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView currentPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView taxText;

  private ViewProductDetailsPricesBinding(@NonNull LinearLayout root,
      @NonNull TextView priceLabel, @NonNull TextView oldPriceText,
      @NonNull TextView currentPriceText, @NonNull TextView discountText, @NonNull Space spacer,
      @NonNull TextView taxText) {
    this.root = root;
    this.priceLabel = priceLabel;
    this.oldPriceText = oldPriceText;
    this.currentPriceText = currentPriceText;
    this.discountText = discountText;
    this.spacer = spacer;
    this.taxText = taxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProductDetailsPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps root as the inflated view that bind
    // expects; inflating into parent would return parent.
    View root = inflater.inflate(R.layout.view_product_details_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsPricesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.old_price_text;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.current_price_text;
      TextView currentPriceText = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceText == null) {
        break missingId;
      }

      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      // The Space is required like the text views. A layout without the spacer id makes bind throw
      // even though a Space draws nothing.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tax_text;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      return new ViewProductDetailsPricesBinding((LinearLayout) rootView, priceLabel, oldPriceText,
          currentPriceText, discountText, spacer, taxText);
    }
    // Yields "package:id/name", so a layout lacking tax_text reports its id/tax_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
