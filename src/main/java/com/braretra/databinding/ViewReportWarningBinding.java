/*
 * Wraps the report warning layout, whose FrameLayout root is the only view it exposes; no child is
 * looked up by id.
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

public final class ViewReportWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewReportWarningBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it when requested.
    View root = inflater.inflate(R.layout.view_report_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportWarningBinding bind(@NonNull View rootView) {
    // With no children to resolve, the only checks are this null test and the cast to FrameLayout
    // below, which throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewReportWarningBinding((FrameLayout) rootView);
  }
}
