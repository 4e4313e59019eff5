package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose whole layout is a single FrameLayout, with no child views bound.
 */
public final class SeparatorFullBinding implements ViewBinding {
  public final FrameLayout rootView;

  public SeparatorFullBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
