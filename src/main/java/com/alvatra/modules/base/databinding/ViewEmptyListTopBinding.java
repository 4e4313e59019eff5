/*
 * Binds a view whose root is a NestedScrollView: bind casts that root once and stores it as both
 * rootView and innerScrollView, so through bind the two fields are one object, and a root of any
 * other type throws ClassCastException.
 */
package com.alvatra.modules.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ViewEmptyListTopBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView innerScrollView;

  public ViewEmptyListTopBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView innerScrollView) {
    this.rootView = rootView;
    this.innerScrollView = innerScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListTopBinding bind(@NonNull View rootView) {
    return new ViewEmptyListTopBinding((NestedScrollView) rootView, (NestedScrollView) rootView);
  }
}
