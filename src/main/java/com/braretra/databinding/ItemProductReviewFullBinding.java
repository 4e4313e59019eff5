/*
 * Wraps the item_product_review_full layout, whose LinearLayout root is the only view it keeps.
 * inflate builds the tree and passes it to bind, which checks the root and casts it.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

public final class ItemProductReviewFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemProductReviewFullBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_review_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReviewFullBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made, so binding cannot fail on a missing id. It fails only on a null
    // root or one that is not a LinearLayout.
    return new ItemProductReviewFullBinding((LinearLayout) rootView);
  }
}
