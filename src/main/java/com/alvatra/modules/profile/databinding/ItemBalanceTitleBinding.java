/*
 * Holds a TextView root and a second TextView as plain fields set by the constructor. getRoot
 * returns the root TextView, and the class provides no inflate or bind helpers.
 */
package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBalanceTitleBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView secondaryText;

  public ItemBalanceTitleBinding(TextView rootView, TextView secondaryText) {
    this.rootView = rootView;
    this.secondaryText = secondaryText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
