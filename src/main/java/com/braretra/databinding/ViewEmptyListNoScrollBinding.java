/*
 * Holds only the FrameLayout root of the no-scroll empty-list layout. inflate creates the view and
 * bind wraps it without looking up any children, so there is no missing-id path.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

public final class ViewEmptyListNoScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewEmptyListNoScrollBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListNoScrollBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. When attachToParent is true,
    // parent must be non-null or addView throws.
    final View root = inflater.inflate(R.layout.view_empty_list_no_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyListNoScrollBinding bind(@NonNull final View rootView) {
    // Guards against a null root at run time, which the @NonNull annotation alone does not do.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new ViewEmptyListNoScrollBinding((FrameLayout) rootView);
  }
}
