/*
 * Gives typed access to the LinearLayout root of order_sheet_spreader and nothing else. bind only
 * casts the view it is handed, so no child lookups happen and no missing-id error can arise.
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

public final class OrderSheetSpreaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrderSheetSpreaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSheetSpreaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSheetSpreaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is added by the check below. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.order_sheet_spreader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSheetSpreaderBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a LinearLayout.
    return new OrderSheetSpreaderBinding((LinearLayout) rootView);
  }
}
