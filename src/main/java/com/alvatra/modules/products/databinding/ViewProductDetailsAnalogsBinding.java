package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root with analogsList as its RecyclerView. Both come from the constructor caller,
 * and nothing is looked up here.
 */
public final class ViewProductDetailsAnalogsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView analogsList;

  public ViewProductDetailsAnalogsBinding(LinearLayout rootView, RecyclerView analogsList) {
    this.rootView = rootView;
    this.analogsList = analogsList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
