/*
 * Holds typed references to a ConstraintLayout root, one image view and two text views for a level
 * image item. It declares neither bind nor inflate, and its constructor is public, so a caller
 * must find the views itself and pass them all in; getRoot hands back the root that was passed.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLevelImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLevelImage;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRestoration;

  public ItemLevelImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLevelImage, @NonNull TextView tvLevel,
      @NonNull TextView tvRestoration) {
    this.rootView = rootView;
    this.ivLevelImage = ivLevelImage;
    this.tvLevel = tvLevel;
    this.tvRestoration = tvRestoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
