/*
 * Wraps the item_bottom_user_data layout, whose root is a FrameLayout, with no child views to look
 * up: inflate builds the tree, and bind only checks for null, casts the root and stores it.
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

public final class ItemBottomUserDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemBottomUserDataBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomUserDataBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check turns a null
    // argument into a NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBottomUserDataBinding((FrameLayout) rootView);
  }
}
