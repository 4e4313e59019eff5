/*
 * Wraps a layout whose root FrameLayout is the only bound view: inflate loads the layout and bind
 * just casts the root, with no child lookups, so no missing ID can stop binding here.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.base.R;

public final class ViewEmptyListNoScrollBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Set from the same argument as rootView, so both names refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout emptyContainer;

  public ViewEmptyListNoScrollBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.emptyContainer = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListNoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyListNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; when attachToParent is true it must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_empty_list_no_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyListNoScrollBinding bind(@NonNull View rootView) {
    return new ViewEmptyListNoScrollBinding((FrameLayout) rootView);
  }
}
