/*
 * Binds the result summary layout, item_top_result, to twelve typed child views plus its
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up the
 * children in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that names it; otherwise it hands all of them to the constructor. The layout and ids here come
 * from com.alvatra.modules.education.R.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.education.R;

public final class ItemTopResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivResultMessage;

  @NonNull
  public final TextView tvPercentResult;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * A LinearLayout looked up by id beneath the root, held separately from rootView.
   */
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

  /**
   * Thirteen views in a fixed positional order; bind passes them in exactly this order, so adding
   * or moving a parameter needs the same change at the call in bind.
   */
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

  /**
   * Inflates item_top_result and binds it; any missing child view surfaces as the exception thrown
   * by bind.
   */
  @NonNull
  public static ItemTopResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself, not parent; parent is
    // still used for layout params, and the root joins parent through addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of item_top_result; a different root type fails
   * the cast when the binding is built.
   */
  @NonNull
  public static ItemTopResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id identifies exactly the view that
    // was not found; views checked later are never looked up.
    missingId: {
      // With all twelve views present the block ends in the return; e.g. if only tv_error_status
      // were missing, nine lookups succeed and the tenth breaks out with id equal to
      // tv_error_status.
      id = R.id.iv_result_message;
      AppCompatImageView ivResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivResultMessage == null) {
        break missingId;
      }

      id = R.id.tv_percent_result;
      TextView tvPercentResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentResult == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.group_course_title;
      LinearLayout groupCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupCourseTitle == null) {
        break missingId;
      }

      id = R.id.iv_lesson_state;
      AppCompatImageView ivLessonState = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonState == null) {
        break missingId;
      }

      id = R.id.tv_title_pass_message;
      TextView tvTitlePassMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePassMessage == null) {
        break missingId;
      }

      id = R.id.tv_description_pass_message;
      TextView tvDescriptionPassMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPassMessage == null) {
        break missingId;
      }

      id = R.id.container_show_badges;
      LinearLayout containerShowBadges = ViewBindings.findChildViewById(rootView, id);
      if (containerShowBadges == null) {
        break missingId;
      }

      id = R.id.iv_badge_or_answers;
      AppCompatImageView ivBadgeOrAnswers = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeOrAnswers == null) {
        break missingId;
      }

      id = R.id.tv_error_status;
      TextView tvErrorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStatus == null) {
        break missingId;
      }

      id = R.id.tv_error_status_description;
      TextView tvErrorStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStatusDescription == null) {
        break missingId;
      }

      id = R.id.tv_show_only_error;
      TextView tvShowOnlyError = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOnlyError == null) {
        break missingId;
      }

      return new ItemTopResultBinding((LinearLayout) rootView, ivResultMessage, tvPercentResult, tvResultTitle, groupCourseTitle, ivLessonState, tvTitlePassMessage, tvDescriptionPassMessage, containerShowBadges, ivBadgeOrAnswers, tvErrorStatus, tvErrorStatusDescription, tvShowOnlyError);
    }
    // getResourceName converts the numeric id into its package, type and entry name for the
    // message; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
