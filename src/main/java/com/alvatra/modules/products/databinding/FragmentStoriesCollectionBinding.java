/*
 * Holds a FrameLayout root and a RecyclerView. There is no inflate or bind, so a caller must build
 * the view tree and pass both views to the public constructor.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentStoriesCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvStories;

  public FragmentStoriesCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvStories) {
    this.rootView = rootView;
    this.rvStories = rvStories;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
