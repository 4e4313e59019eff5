/*
 * Binds an active course card: icon, back view, category, title, requirement, progress text,
 * linear progress indicator, progress date, a group and an action button. inflate builds the
 * item_active_course layout and passes the result to bind. bind finds each child by id in a fixed
 * order and throws, naming the first one that is absent. The card root serves both as getRoot's
 * value and as cvCourses.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.zaldelin.R;

public final class ItemActiveCourseBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView: bind passes the cast root twice, so no separate child is looked up
   * for this field.
   */
  @NonNull
  public final MaterialCardView cvCourses;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final View vBack;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRequirement;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView tvProgressDate;

  @NonNull
  public final Group group;

  @NonNull
  public final MaterialButton btnAction;

  private ItemActiveCourseBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvCourses, @NonNull AppCompatImageView ivIcon, @NonNull View vBack,
      @NonNull TextView tvCategory, @NonNull TextView tvTitle, @NonNull TextView tvRequirement,
      @NonNull TextView tvProgress, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView tvProgressDate, @NonNull Group group, @NonNull MaterialButton btnAction) {
    this.rootView = rootView;
    this.cvCourses = cvCourses;
    this.ivIcon = ivIcon;
    this.vBack = vBack;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.tvRequirement = tvRequirement;
    this.tvProgress = tvProgress;
    this.progressBar = progressBar;
    this.tvProgressDate = tvProgressDate;
    this.group = group;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params can be resolved against it, but the view is
    // not attached at this step. Adding it afterwards lets bind work on the inflated root itself.
    View root = inflater.inflate(R.layout.item_active_course, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException,
      // so that combination requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveCourseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure path can name it.
    int id;
    // A null from any lookup exits this block early. With ten lookups, if tv_progress and
    // btn_action are both absent, the chain stops at tv_progress, the sixth lookup, and that is
    // the id reported.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.v_back;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_requirement;
      TextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress_date;
      TextView tvProgressDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDate == null) {
        break missingId;
      }

      // The Group is looked up like any other child; if the layout lacks it, binding fails the
      // same way as for any other view.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view is not a MaterialCardView, and this
      // happens only after all children are found.
      return new ItemActiveCourseBinding((MaterialCardView) rootView, (MaterialCardView) rootView,
          ivIcon, vBack, tvCategory, tvTitle, tvRequirement, tvProgress, progressBar,
          tvProgressDate, group, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
