/*
 * Binds a layout whose root is itself a NestedScrollView with no children looked up; bind only
 * checks for null and casts the given view.
 */
package com.braretra.modules.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ViewEmptyListTopBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  private ViewEmptyListTopBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // scrollView is the very same object as rootView, so scrollView and getRoot() are
    // interchangeable; a root of any other type throws ClassCastException here.
    NestedScrollView scrollView = (NestedScrollView) rootView;

    return new ViewEmptyListTopBinding((NestedScrollView) rootView, scrollView);
  }
}
