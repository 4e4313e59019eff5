/*
 * Wraps the item_require_fill_fields layout, whose root FrameLayout is its only bound view:
 * inflate builds the tree, and bind checks the root for null and casts it.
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
    // Attach is false so the inflated root, not parent, is returned and bound; parent is added to
    // only when asked, and must then be non-null.
    View root = inflater.inflate(R.layout.item_require_fill_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequireFillFieldsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRequireFillFieldsBinding((FrameLayout) rootView);
  }
}
