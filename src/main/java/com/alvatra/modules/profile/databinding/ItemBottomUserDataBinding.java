/*
 * Wraps a FrameLayout given to the constructor as a ViewBinding; getRoot returns it, and no
 * inflate or bind methods exist.
 */
package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBottomUserDataBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ItemBottomUserDataBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
