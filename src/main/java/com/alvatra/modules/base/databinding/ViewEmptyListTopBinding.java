package com.alvatra.modules.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Built only through the constructor. The caller supplies both scroll views, and nothing here
 * checks whether they differ.
 */
public final class ViewEmptyListTopBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView innerScrollView;

  public ViewEmptyListTopBinding(@NonNull final NestedScrollView rootView,
      @NonNull final NestedScrollView innerScrollView) {
    this.rootView = rootView;
    this.innerScrollView = innerScrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
