/*
 * Holds a ConstraintLayout root and one ShapeableImageView passed to its public constructor and
 * returns the root from getRoot. It performs no id lookup, so the caller decides which views are
 * paired.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemStoriesCollectionImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView b;

  /**
   * Stores both references unchecked; nothing confirms that b sits under rootView.
   */
  public ItemStoriesCollectionImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView b) {
    this.rootView = rootView;
    this.b = b;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
