/*
 * Wraps an already inflated view whose root is itself a ScrollView. There is no inflate method and
 * no child lookup, so the binding only exposes that one view.
 */
package com.braretra.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewEmptyListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  private ViewEmptyListBinding(@NonNull final ScrollView rootView,
                               @NonNull final ScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListBinding bind(@NonNull final View rootView) {
    // Checked at run time because @NonNull is not enforced; the message is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // scrollView and rootView end up as the same object. A root of another type throws
    // ClassCastException.
    final ScrollView scrollView = (ScrollView) rootView;
    return new ViewEmptyListBinding((ScrollView) rootView, scrollView);
  }
}
