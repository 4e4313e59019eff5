/*
 * Wraps an already inflated view whose root is a NestedScrollView. No inflate method and no child
 * lookup exist, so bind only checks and casts the root.
 */
package com.braretra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ViewEmptyListTopBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  private ViewEmptyListTopBinding(@NonNull final NestedScrollView rootView,
                                  @NonNull final NestedScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListTopBinding bind(@NonNull final View rootView) {
    // The annotation is not enforced, so a null root is rejected here with the parameter name as
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object serves as both rootView and scrollView. A root of another type throws
    // ClassCastException.
    final NestedScrollView scrollView = (NestedScrollView) rootView;
    return new ViewEmptyListTopBinding((NestedScrollView) rootView, scrollView);
  }
}
