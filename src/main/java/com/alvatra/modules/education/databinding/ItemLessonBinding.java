/*
 * Holds the views of a lesson row: a MaterialCardView, an image, a lock Group, title and duration
 * TextViews and a LinearProgressIndicator, all under a LinearLayout root. bind is the only
 * factory, since the constructor is private. It searches the root for six ids in order: card,
 * iv_lesson, g_lock, tv_lesson_title, tv_duration, pi_lesson. It throws NullPointerException
 * naming the first missing one, so a layout change that drops or renames any of them fails at bind
 * time.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.zaldelin.R;

public final class ItemLessonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView ivLesson;

  /**
   * A ConstraintLayout Group that sets the visibility of the views it references; it is not their
   * parent.
   */
  @NonNull
  public final Group gLock;

  @NonNull
  public final TextView tvLessonTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final LinearProgressIndicator piLesson;

  private ItemLessonBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull AppCompatImageView ivLesson, @NonNull Group gLock, @NonNull TextView tvLessonTitle,
      @NonNull TextView tvDuration, @NonNull LinearProgressIndicator piLesson) {
    this.rootView = rootView;
    this.card = card;
    this.ivLesson = ivLesson;
    this.gLock = gLock;
    this.tvLessonTitle = tvLessonTitle;
    this.tvDuration = tvDuration;
    this.piLesson = piLesson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and falls through to the error path
    // below.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_lesson;
      AppCompatImageView ivLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivLesson == null) {
        break missingId;
      }

      id = R.id.g_lock;
      Group gLock = ViewBindings.findChildViewById(rootView, id);
      if (gLock == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.pi_lesson;
      LinearProgressIndicator piLesson = ViewBindings.findChildViewById(rootView, id);
      if (piLesson == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemLessonBinding((LinearLayout) rootView, card, ivLesson, gLock, tvLessonTitle,
          tvDuration, piLesson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
