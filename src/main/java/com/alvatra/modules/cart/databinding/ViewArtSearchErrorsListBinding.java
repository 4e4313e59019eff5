package com.alvatra.modules.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Both the root and errorsList are RecyclerViews. The constructor does not check whether they are
 * the same object.
 */
public final class ViewArtSearchErrorsListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView errorsList;

  public ViewArtSearchErrorsListBinding(@NonNull final RecyclerView rootView,
      @NonNull final RecyclerView errorsList) {
    this.rootView = rootView;
    this.errorsList = errorsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
