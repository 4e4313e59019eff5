/*
 * Binds the no_goods_in_recommendations layout, whose binding keeps only the LinearLayout root and
 * no child views. inflate creates the tree, optionally attaches it to parent and hands it to bind,
 * which only casts the root.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.products.R;

public final class NoGoodsInRecommendationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoGoodsInRecommendationsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoGoodsInRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is decided by attachToParent.
    View root = inflater.inflate(R.layout.no_goods_in_recommendations, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoGoodsInRecommendationsBinding bind(@NonNull View rootView) {
    // No id is looked up, so bind cannot fail on missing children; it throws ClassCastException
    // only if the view is not a LinearLayout.
    return new NoGoodsInRecommendationsBinding((LinearLayout) rootView);
  }
}
