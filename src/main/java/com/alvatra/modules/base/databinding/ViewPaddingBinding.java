package com.alvatra.modules.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Built only through the constructor. Nothing here checks that paddingView actually sits inside
 * rootView.
 */
public final class ViewPaddingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View paddingView;

  public ViewPaddingBinding(@NonNull final LinearLayout rootView,
      @NonNull final View paddingView) {
    this.rootView = rootView;
    this.paddingView = paddingView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
