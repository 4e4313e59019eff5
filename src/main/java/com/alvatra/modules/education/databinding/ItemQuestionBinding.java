/*
 * Holds references to the views of one question item, set through the public constructor; getRoot
 * returns the FrameLayout passed as rootView.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerModule;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to every view it references
   * rather than to one view.
   */
  @NonNull
  public final Group gCheck;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Stores the arguments as given, without lookups or checks; callers supply the views themselves.
   */
  public ItemQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerModule, @NonNull Group gCheck,
      @NonNull AppCompatImageView ivCheck, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.containerModule = containerModule;
    this.gCheck = gCheck;
    this.ivCheck = ivCheck;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
