/*
 * Binds the item_product_filter_prices layout. inflate builds the view tree, and bind then looks
 * up eight child IDs in a fixed order. Every one of them must be present under the root before the
 * holder is built around the ConstraintLayout root. The field names differ from the IDs: limitView
 * comes from R.id.amount, fromPriceView from R.id.click, toPriceView from R.id.ll_selected,
 * separator from R.id.separator_filter and selectedView from R.id.tv_selected_value.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemProductFilterPricesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView limitView;

  @NonNull
  public final View fromPriceView;

  @NonNull
  public final LinearLayout toPriceView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView selectedView;

  public ItemProductFilterPricesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView limitView, @NonNull View fromPriceView, @NonNull LinearLayout toPriceView,
      @NonNull View separator, @NonNull TextView selectedView) {
    this.rootView = rootView;
    this.limitView = limitView;
    this.fromPriceView = fromPriceView;
    this.toPriceView = toPriceView;
    this.separator = separator;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFilterPricesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFilterPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated root and not the parent. When
    // attachToParent is true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_product_filter_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFilterPricesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so at a break it still holds the ID that was not found. For
    // example, if R.id.iv_arrow is absent, the first five lookups succeed and the exception names
    // the iv_arrow resource.
    missingId: {
      id = R.id.amount;
      TextView limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }

      id = R.id.click;
      View fromPriceView = ViewBindings.findChildViewById(rootView, id);
      if (fromPriceView == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout toPriceView = ViewBindings.findChildViewById(rootView, id);
      if (toPriceView == null) {
        break missingId;
      }

      id = R.id.separator_filter;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_selected_value;
      TextView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sp_bottom_filter;
      Space spBottomFilter = ViewBindings.findChildViewById(rootView, id);
      if (spBottomFilter == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // every lookup has succeeded.
      return new ItemProductFilterPricesBinding((ConstraintLayout) rootView, limitView,
          fromPriceView, toPriceView, separator, selectedView);
    }
    // getResourceName converts the failing integer ID into its full resource name for the message.
    // The exception is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
