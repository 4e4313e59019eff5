/*
 * Binds the view_delivery_points_footer layout, a LinearLayout root with one AppCompatTextView.
 * inflate creates the view, and bind checks the child and casts the root before storing both.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewDeliveryPointsFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addPoint;

  private ViewDeliveryPointsFooterBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatTextView addPoint) {
    this.rootView = rootView;
    this.addPoint = addPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryPointsFooterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent without attaching yields parent-based layout params. Attaching by hand keeps
    // the inflated view as getRoot, and a null parent with attachToParent true throws in addView.
    final View root = inflater.inflate(R.layout.view_delivery_points_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryPointsFooterBinding bind(@NonNull final View rootView) {
    // If add_point is absent, the exception text includes the full resource name from
    // getResourceName, identifying the layout that lacks it.
    final AppCompatTextView addPoint = ViewBindings.findChildViewById(rootView, R.id.add_point);
    if (addPoint == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.add_point)));
    }

    return new ViewDeliveryPointsFooterBinding((LinearLayout) rootView, addPoint);
  }
}
