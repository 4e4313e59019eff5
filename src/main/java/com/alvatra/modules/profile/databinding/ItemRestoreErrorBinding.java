package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * FrameLayout root plus errorText. getRoot always returns the frame, never the text view.
 */
public final class ItemRestoreErrorBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView errorText;

  public ItemRestoreErrorBinding(FrameLayout rootView, TextView errorText) {
    this.rootView = rootView;
    this.errorText = errorText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
