/*
 * Holds the root FrameLayout, a ConstraintLayout container and the question TextView of one
 * question result item, all passed to the public constructor; getRoot returns rootView.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemQuestionResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerQuestion;

  @NonNull
  public final TextView tvQuestion;

  /**
   * No lookup happens here, so the caller is responsible for passing views from the same tree.
   */
  public ItemQuestionResultBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerQuestion, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.containerQuestion = containerQuestion;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
