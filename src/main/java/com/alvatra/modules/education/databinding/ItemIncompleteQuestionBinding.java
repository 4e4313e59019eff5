/*
 * Holds three plain child views and two TextViews of an incomplete-question row with a
 * ConstraintLayout root. Instances come only from the public constructor, as no lookup method is
 * defined here.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemIncompleteQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View sepBottom;

  @NonNull
  public final View vBackSign;

  @NonNull
  public final View vQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the other holders, rootView is the last parameter, so callers must pass it after the
   * title TextView.
   */
  public ItemIncompleteQuestionBinding(@NonNull View sepBottom, @NonNull View vBackSign,
      @NonNull View vQuestion, @NonNull TextView tvQuestion, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout rootView) {
    this.sepBottom = sepBottom;
    this.vBackSign = vBackSign;
    this.vQuestion = vQuestion;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
