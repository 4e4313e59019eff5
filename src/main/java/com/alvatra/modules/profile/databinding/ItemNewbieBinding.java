package com.alvatra.modules.profile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root plus a plain View background, both supplied by the constructor caller.
 */
public final class ItemNewbieBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View background;

  public ItemNewbieBinding(ConstraintLayout rootView, View background) {
    this.rootView = rootView;
    this.background = background;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
