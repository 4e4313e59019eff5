/*
 * Wraps a ConstraintLayout given to the constructor as a ViewBinding; getRoot returns it, and
 * there are no inflate or bind helpers.
 */
package com.alvatra.modules.profile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemNotCheckedPhoneBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemNotCheckedPhoneBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
