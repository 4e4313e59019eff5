package com.alvatra.modules.products.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The layout root is itself the RecyclerView, and no child views are bound.
 */
public final class ViewCategoriesGridBinding implements ViewBinding {
  public final RecyclerView rootView;

  public ViewCategoriesGridBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
