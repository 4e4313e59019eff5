/*
 * Holds a quiz summary row's views under a LinearLayout root: name, description, result, question
 * and correct-answer counts, test time and three progress bars. The public constructor stores each
 * reference as given, without any lookup.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAboutQuizBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvResult;

  /**
   * Declared as a ProgressBar, as is groupCorrectAnswers, so both take ProgressBar calls such as
   * setProgress.
   */
  @NonNull
  public final ProgressBar groupProgressbar;

  @NonNull
  public final ProgressBar pbQuestions;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final ProgressBar groupCorrectAnswers;

  @NonNull
  public final TextView tvCorrectAnswerCount;

  @NonNull
  public final TextView tvTestTime;

  /**
   * Takes ten views in field order. Several share the TextView or ProgressBar type, so swapped
   * arguments of the same type compile without error.
   */
  public ItemAboutQuizBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvDescription, @NonNull TextView tvResult,
      @NonNull ProgressBar groupProgressbar, @NonNull ProgressBar pbQuestions,
      @NonNull TextView tvQuestionCount, @NonNull ProgressBar groupCorrectAnswers,
      @NonNull TextView tvCorrectAnswerCount, @NonNull TextView tvTestTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvDescription = tvDescription;
    this.tvResult = tvResult;
    this.groupProgressbar = groupProgressbar;
    this.pbQuestions = pbQuestions;
    this.tvQuestionCount = tvQuestionCount;
    this.groupCorrectAnswers = groupCorrectAnswers;
    this.tvCorrectAnswerCount = tvCorrectAnswerCount;
    this.tvTestTime = tvTestTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
