/*
 * Keeps references to a lesson row's three text views (tvLesson, the description and the minutes)
 * inside a ConstraintLayout root. All of them are taken as given by the public constructor, which
 * performs no lookup or checks.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAboutLessonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLessonDesc;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvLesson;

  /**
   * The argument order is description, minutes, then tvLesson, and callers must pass them in that
   * order.
   */
  public ItemAboutLessonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLessonDesc,
      @NonNull TextView tvMinutes, @NonNull TextView tvLesson) {
    this.rootView = rootView;
    this.tvLessonDesc = tvLessonDesc;
    this.tvMinutes = tvMinutes;
    this.tvLesson = tvLesson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
