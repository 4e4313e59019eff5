/*
 * Holds a FrameLayout root, a second FrameLayout and a TextView, all passed to the public
 * constructor, and returns the root from getRoot. No lookup happens, so the caller decides which
 * views are paired.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemStoriesCollectionSelectionChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout b;

  @NonNull
  public final TextView c;

  /**
   * References are stored as given, with no check that b or c lie under rootView.
   */
  public ItemStoriesCollectionSelectionChipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout b, @NonNull TextView c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
