/*
 * Binds the product title layout, a LinearLayout, and exposes two text views and a nested
 * LinearLayout found by id. inflate builds the layout and passes it to bind. bind resolves the
 * three children in a fixed order and creates the instance only when all of them exist; otherwise
 * it throws with the resource name of the first missing id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewProductDetailsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productArt;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayout productTitleShields;

  private ViewProductDetailsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productArt, @NonNull TextView productName,
      @NonNull LinearLayout productTitleShields) {
    this.rootView = rootView;
    this.productArt = productArt;
    this.productName = productName;
    this.productTitleShields = productTitleShields;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout params, not for attaching. The addView call below
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_details_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_art;
      TextView productArt = ViewBindings.findChildViewById(rootView, id);
      if (productArt == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_title_shields;
      LinearLayout productTitleShields = ViewBindings.findChildViewById(rootView, id);
      if (productTitleShields == null) {
        break missingId;
      }

      return new ViewProductDetailsTitleBinding((LinearLayout) rootView, productArt, productName,
          productTitleShields);
    }
    // getResourceName turns the numeric id left by the failed step into a readable name of the
    // form package:id/product_name when the product_name view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
