/*
 * Wraps a ScrollView as the root of a binding with no child views; getRoot returns the ScrollView
 * given to the constructor.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentAboutSplitSheetBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public FragmentAboutSplitSheetBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
