/*
 * Binds the view_delivery_message layout, exposing only its FrameLayout root. inflate builds it,
 * and bind null-checks and casts the root, so a root of another type raises ClassCastException.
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

public final class ViewDeliveryMessageBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ViewDeliveryMessageBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryMessageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Layout params come from parent, but attachment is left to the addView call below, which
    // needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.view_delivery_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryMessageBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDeliveryMessageBinding((FrameLayout) rootView);
  }
}
