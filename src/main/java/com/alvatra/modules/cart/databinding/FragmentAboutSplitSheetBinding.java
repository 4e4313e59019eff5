package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps only the ScrollView root. There is no inflate, so the caller supplies the view.
 */
public final class FragmentAboutSplitSheetBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public FragmentAboutSplitSheetBinding(@NonNull final ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
