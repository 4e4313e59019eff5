/*
 * Wraps R.layout.view_empty_list_no_scroll, whose root is a FrameLayout with no child views bound.
 * inflate creates the hierarchy and passes it to bind, which only checks for null and casts.
 */
package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braretra.modules.products.R;

public final class ViewEmptyListNoScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private ViewEmptyListNoScrollBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewEmptyListNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next step; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_empty_list_no_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyListNoScrollBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this explicit check is what stops a
    // binding without a root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyListNoScrollBinding((FrameLayout) rootView);
  }
}
