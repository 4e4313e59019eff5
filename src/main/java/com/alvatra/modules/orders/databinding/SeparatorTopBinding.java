/*
 * Binds the separator_top layout, whose root is a FrameLayout with no required children, so bind
 * only casts the root.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.orders.R;

public final class SeparatorTopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public SeparatorTopBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SeparatorTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Uses the parent for layout params but never attaches the view.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static SeparatorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.separator_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorTopBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure here is a ClassCastException when the root is not a
    // FrameLayout.
    return new SeparatorTopBinding((FrameLayout) rootView);
  }
}
