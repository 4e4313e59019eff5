/*
 * Holds the views of the item_lesson_quiz row: a LinearLayout container, two images, title and
 * subtitle TextViews and a LinearProgressIndicator under a LinearLayout root. inflate always uses
 * parent's layout params without attaching, then passes the result to bind. bind is the only way
 * to build an instance, since the constructor is private. It resolves v_root, iv_image,
 * iv_completed, tv_title, tv_subtitle and indicator in that order, throwing NullPointerException
 * with the resource name of the first id not found.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.zaldelin.R;

public final class ItemLessonQuizBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child container looked up by v_root, distinct from the rootView returned by getRoot.
   */
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * An image view here, while ItemLessonNoCardBinding exposes a Group under the same field name.
   */
  @NonNull
  public final AppCompatImageView ivCompleted;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearProgressIndicator indicator;

  private ItemLessonQuizBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vRoot,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivCompleted,
      @NonNull TextView tvTitle, @NonNull TextView tvSubtitle,
      @NonNull LinearProgressIndicator indicator) {
    this.rootView = rootView;
    this.vRoot = vRoot;
    this.ivImage = ivImage;
    this.ivCompleted = ivCompleted;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonQuizBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null. It supplies layout params only, and the caller must add the
    // returned root to a parent.
    return bind(inflater.inflate(R.layout.item_lesson_quiz, parent, false));
  }

  @NonNull
  public static ItemLessonQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_root;
      LinearLayout vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_completed;
      AppCompatImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearProgressIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root cast requires a LinearLayout
      // root.
      return new ItemLessonQuizBinding((LinearLayout) rootView, vRoot, ivImage, ivCompleted,
          tvTitle, tvSubtitle, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
