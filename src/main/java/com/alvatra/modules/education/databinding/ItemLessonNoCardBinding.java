/*
 * Holds the views of a lesson row without a card: a LinearLayout container, a lesson image, a play
 * or lock Group and image, title and duration TextViews and a progress indicator, all under a
 * LinearLayout root. bind resolves seven ids in order and throws NullPointerException naming the
 * first one missing. inflate builds item_lesson_no_card with parent's layout params, without
 * attaching, and passes it to bind. The constructor also sets seven more fields that are second
 * names for the same seven views. This gives the holder the field names of ItemLessonQuizBinding,
 * though ivCompleted here is a Group rather than an image.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.zaldelin.R;

public final class ItemLessonNoCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final AppCompatImageView ivLesson;

  @NonNull
  public final Group gLockPlay;

  @NonNull
  public final AppCompatImageView ivLockPlay;

  @NonNull
  public final TextView tvLessonTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final LinearProgressIndicator piLesson;

  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * This is the same Group object as gLockPlay, not an image view.
   */
  @NonNull
  public final Group ivCompleted;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearProgressIndicator indicator;

  private ItemLessonNoCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull AppCompatImageView ivLesson, @NonNull Group gLockPlay,
      @NonNull AppCompatImageView ivLockPlay, @NonNull TextView tvLessonTitle,
      @NonNull TextView tvDuration, @NonNull LinearProgressIndicator piLesson) {
    this.rootView = rootView;
    this.card = card;
    this.ivLesson = ivLesson;
    this.gLockPlay = gLockPlay;
    this.ivLockPlay = ivLockPlay;
    this.tvLessonTitle = tvLessonTitle;
    this.tvDuration = tvDuration;
    this.piLesson = piLesson;
    // Each alias below references a view already stored above, so no extra lookup happens. vRoot
    // is the container found by the card id, not rootView.
    this.vRoot = card;
    this.ivImage = ivLesson;
    this.ivCompleted = gLockPlay;
    this.ivStatus = ivLockPlay;
    this.tvTitle = tvLessonTitle;
    this.tvSubtitle = tvDuration;
    this.indicator = piLesson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonNoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Never attaches: parent only supplies layout params, so the caller must add the returned root
    // itself.
    return bind(inflater.inflate(R.layout.item_lesson_no_card, parent, false));
  }

  @NonNull
  public static ItemLessonNoCardBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the first missing id.
    int id;
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_lesson;
      AppCompatImageView ivLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivLesson == null) {
        break missingId;
      }

      id = R.id.g_lock_play;
      Group gLockPlay = ViewBindings.findChildViewById(rootView, id);
      if (gLockPlay == null) {
        break missingId;
      }

      id = R.id.iv_lock_play;
      AppCompatImageView ivLockPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLockPlay == null) {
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

      // Passes the seven looked-up views; the constructor derives the alias fields from them.
      return new ItemLessonNoCardBinding((LinearLayout) rootView, card, ivLesson, gLockPlay,
          ivLockPlay, tvLessonTitle, tvDuration, piLesson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
