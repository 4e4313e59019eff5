/*
 * Wraps the item_require_fill_fields layout, whose root is a FrameLayout with no child views
 * looked up; inflate calls bind, which only checks and casts the root.
 */
package com.braretra.modules.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braretra.modules.registration.R;

public final class ItemRequireFillFieldsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemRequireFillFieldsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequireFillFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_require_fill_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequireFillFieldsBinding bind(@NonNull View rootView) {
    // With no lookups that could fail first, null is checked here; a root that is not a
    // FrameLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRequireFillFieldsBinding((FrameLayout) rootView);
  }
}
