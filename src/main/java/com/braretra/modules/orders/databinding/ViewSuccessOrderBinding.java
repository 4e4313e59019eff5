/*
 * Binds a LinearLayout layout with no bound children, so the binding holds only its root. bind
 * does no child lookups; it only rejects null and casts.
 */
package com.braretra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braretra.modules.orders.R;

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
    // The layout is inflated detached and attached separately, so a parent must be given whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessOrderBinding bind(@NonNull View rootView) {
    // Casting null never throws, so this check is what stops a null from being stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ViewSuccessOrderBinding((LinearLayout) rootView);
  }
}
