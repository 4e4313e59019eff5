package com.alvatra.modules.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * There is no inflate or bind here, so the caller must pass the already inflated FrameLayout root.
 */
public final class ViewEmptyListNoScrollBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewEmptyListNoScrollBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
