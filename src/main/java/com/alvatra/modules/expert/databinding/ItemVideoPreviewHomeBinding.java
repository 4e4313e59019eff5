/*
 * Same shape as the plain preview binding: a root ConstraintLayout plus two child views, each
 * handed in by the caller through the public constructor and kept in final fields, with getRoot
 * returning the given root.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemVideoPreviewHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View previewButton;

  @NonNull
  public final View ringView;

  public ItemVideoPreviewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View previewButton, @NonNull View ringView) {
    this.rootView = rootView;
    this.previewButton = previewButton;
    this.ringView = ringView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
