package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewProductsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewProductsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductsHeaderBinding bind(@NonNull View rootView) {
    return new ViewProductsHeaderBinding((LinearLayout) rootView);
  }
}
