/*
 * Wraps the separator_left_padding layout, whose root must be a FrameLayout and which has no
 * looked-up children. inflate builds it under an optional parent, and bind casts the root, so a
 * root of another type fails with ClassCastException.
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

public final class SeparatorLeftPaddingBinding implements ViewBinding {
  private final FrameLayout rootView;

  private SeparatorLeftPaddingBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorLeftPaddingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is passed only so the root gets layout params; the view is added by hand below, so
    // the returned binding's root is the inflated view rather than parent.
    final View root = inflater.inflate(R.layout.separator_left_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorLeftPaddingBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorLeftPaddingBinding((FrameLayout) rootView);
  }
}
