/*
 * Wraps a layout whose LinearLayout root is the only view exposed, so binding just checks the root
 * for null and casts it.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.orders.R;

public final class ViewSuccessOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewSuccessOrderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same inflate-then-optionally-add pattern as the other bindings. bind is still
    // called so the root type gets checked.
    View root = inflater.inflate(R.layout.view_success_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessOrderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected using the
    // parameter name instead. A root that is not a LinearLayout fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSuccessOrderBinding((LinearLayout) rootView);
  }
}
