/*
 * Wraps the separator_full layout, which has no child views bound here, so the binding holds only
 * its FrameLayout root. inflate builds the view and optionally attaches it; bind rejects null and
 * casts.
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

public final class SeparatorFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SeparatorFullBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.separator_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorFullBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what keeps a null root out of the binding;
    // the message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorFullBinding((FrameLayout) rootView);
  }
}
