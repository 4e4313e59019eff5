/*
 * Wraps the separator_both_side_padding layout, whose FrameLayout root has no child views that
 * this binding looks up. inflate creates it, and bind only checks for null and casts the root.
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
    View root = inflater.inflate(R.layout.separator_both_side_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorBothSidePaddingBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView. Without this check, the cast would
    // let null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorBothSidePaddingBinding((FrameLayout) rootView);
  }
}
