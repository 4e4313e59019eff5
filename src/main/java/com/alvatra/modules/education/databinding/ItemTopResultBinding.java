package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemTopResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivResultMessage;

  @NonNull
  public final TextView tvPercentResult;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final LinearLayout groupCourseTitle;

  @NonNull
  public final AppCompatImageView ivLessonState;

  @NonNull
  public final TextView tvTitlePassMessage;

  @NonNull
  public final TextView tvDescriptionPassMessage;

  @NonNull
  public final LinearLayout containerShowBadges;

  @NonNull
  public final AppCompatImageView ivBadgeOrAnswers;

  @NonNull
  public final TextView tvErrorStatus;

  @NonNull
  public final TextView tvErrorStatusDescription;

  @NonNull
  public final TextView tvShowOnlyError;

  public ItemTopResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivResultMessage, @NonNull TextView tvPercentResult,
      @NonNull TextView tvResultTitle, @NonNull LinearLayout groupCourseTitle,
      @NonNull AppCompatImageView ivLessonState, @NonNull TextView tvTitlePassMessage,
      @NonNull TextView tvDescriptionPassMessage, @NonNull LinearLayout containerShowBadges,
      @NonNull AppCompatImageView ivBadgeOrAnswers, @NonNull TextView tvErrorStatus,
      @NonNull TextView tvErrorStatusDescription, @NonNull TextView tvShowOnlyError) {
    this.rootView = rootView;
    this.ivResultMessage = ivResultMessage;
    this.tvPercentResult = tvPercentResult;
    this.tvResultTitle = tvResultTitle;
    this.groupCourseTitle = groupCourseTitle;
    this.ivLessonState = ivLessonState;
    this.tvTitlePassMessage = tvTitlePassMessage;
    this.tvDescriptionPassMessage = tvDescriptionPassMessage;
    this.containerShowBadges = containerShowBadges;
    this.ivBadgeOrAnswers = ivBadgeOrAnswers;
    this.tvErrorStatus = tvErrorStatus;
    this.tvErrorStatusDescription = tvErrorStatusDescription;
    this.tvShowOnlyError = tvShowOnlyError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
