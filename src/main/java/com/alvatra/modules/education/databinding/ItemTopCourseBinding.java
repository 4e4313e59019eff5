/*
 * Binds the top course item layout: inflate builds the view tree, bind locates seven child views
 * by id, and the constructor stores them with the root. The root view fills two fields, rootView
 * and background. A missing child stops bind with a NullPointerException that names the first
 * absent id. A root of any type other than ConstraintLayout fails the cast.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.zaldelin.R;

public final class ItemTopCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView when created through bind, which passes the root for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout background;

  /**
   * Filled by bind from the view with id cv_progress; likewise icon comes from iv_cert, lockIcon
   * from iv_chevron, cover from iv_course, progressBar from pi_course and statusText from
   * tv_progress.
   */
  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  public ItemTopCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull MaterialCardView button,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView lockIcon,
      @NonNull AppCompatImageView cover, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView statusText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.background = background;
    this.button = button;
    this.icon = icon;
    this.lockIcon = lockIcon;
    this.cover = cover;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root's layout params are not
   * generated from any parent.
   */
  @NonNull
  public static ItemTopCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; attaching, when
    // asked, happens through addView on the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; if cv_progress and iv_cert exist but
      // iv_chevron does not, id is left at iv_chevron and that name goes into the exception.
      id = R.id.cv_progress;
      MaterialCardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_cert;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.iv_course;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.pi_course;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast twice, once for rootView and once for background, so both fields end up
      // pointing at the same ConstraintLayout.
      return new ItemTopCourseBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
          button, icon, lockIcon, cover, progressBar, statusText, titleText);
    }
    // Reached only through a break, with id set to the missing view's id; getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
