/*
 * Binds a FrameLayout layout with no bound children, so the binding holds only the root. bind does
 * no child lookups; it only rejects null and casts the view.
 */
package com.braretra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braretra.modules.orders.R;

public final class SeparatorTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SeparatorTopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached separately, so a parent must be given whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorTopBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null would pass through and be stored as
    // the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new SeparatorTopBinding((FrameLayout) rootView);
  }
}
