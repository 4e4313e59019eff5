/*
 * Wraps R.layout.separator_both_side_padding, whose FrameLayout root is the only view exposed;
 * bind just checks and casts it.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.products.R;

public final class SeparatorBothSidePaddingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SeparatorBothSidePaddingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorBothSidePaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, the view is inflated unattached and added by hand only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.separator_both_side_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorBothSidePaddingBinding bind(@NonNull View rootView) {
    // No ids are looked up, so a null root is reported by parameter name. A non-FrameLayout root
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorBothSidePaddingBinding((FrameLayout) rootView);
  }
}
