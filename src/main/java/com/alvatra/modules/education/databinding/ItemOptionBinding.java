/*
 * Keeps typed references to the views of one option item, all handed in through the public
 * constructor, and exposes the ConstraintLayout given as rootView through getRoot.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final ConstraintLayout vRoot;

  /**
   * Arguments arrive in a different order from the fields, with the root third and vRoot last, so
   * callers must match positions; rootView and vRoot may be the same layout, and nothing here
   * checks either way.
   */
  public ItemOptionBinding(@NonNull TextView tvOption, @NonNull AppCompatImageView ivState,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout vRoot) {
    this.tvOption = tvOption;
    this.ivState = ivState;
    this.rootView = rootView;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
