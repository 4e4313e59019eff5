/*
 * Binds the separator_top layout, whose FrameLayout root is the only view kept. inflate creates it
 * and delegates to bind, which null-checks and casts that root.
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

public final class SeparatorTopBinding implements ViewBinding {
  private final FrameLayout rootView;

  private SeparatorTopBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorTopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it after
    // inflation rather than by the inflater.
    final View root = inflater.inflate(R.layout.separator_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorTopBinding bind(@NonNull final View rootView) {
    // Guards callers that ignore the NonNull annotation, failing with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorTopBinding((FrameLayout) rootView);
  }
}
