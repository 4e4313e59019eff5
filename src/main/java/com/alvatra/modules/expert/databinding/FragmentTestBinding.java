/*
 * Pairs a frame root with one button; with no bind or inflate here, the caller supplies both views
 * through the public constructor.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button1;

  public FragmentTestBinding(@NonNull FrameLayout rootView, @NonNull Button button1) {
    this.rootView = rootView;
    this.button1 = button1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
