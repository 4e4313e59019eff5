/*
 * Binds the item_available_course card: course image, back view, category, courses count, title,
 * requirement title and volume, and start and unavailable buttons. inflate creates the layout, and
 * bind looks up nine children in field order. The binding is built only when every lookup
 * succeeds; otherwise bind throws with the name of the first absent id. The root MaterialCardView
 * doubles as cvCourse.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import com.zaldelin.R;

public final class ItemAvailableCourseBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * bind assigns the root itself here, so any change made through cvCourse also applies to
   * getRoot's view.
   */
  @NonNull
  public final MaterialCardView cvCourse;

  @NonNull
  public final AppCompatImageView ivCourse;

  @NonNull
  public final View vBack;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCoursesCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvReqTitle;

  @NonNull
  public final TextView tvReqVolume;

  /**
   * bStart and bUnavailable are both required; bind fails if either is absent from the layout.
   */
  @NonNull
  public final MaterialButton bStart;

  @NonNull
  public final MaterialButton bUnavailable;

  private ItemAvailableCourseBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvCourse, @NonNull AppCompatImageView ivCourse,
      @NonNull View vBack, @NonNull TextView tvCategory, @NonNull TextView tvCoursesCount,
      @NonNull TextView tvTitle, @NonNull TextView tvReqTitle, @NonNull TextView tvReqVolume,
      @NonNull MaterialButton bStart, @NonNull MaterialButton bUnavailable) {
    this.rootView = rootView;
    this.cvCourse = cvCourse;
    this.ivCourse = ivCourse;
    this.vBack = vBack;
    this.tvCategory = tvCategory;
    this.tvCoursesCount = tvCoursesCount;
    this.tvTitle = tvTitle;
    this.tvReqTitle = tvReqTitle;
    this.tvReqVolume = tvReqVolume;
    this.bStart = bStart;
    this.bUnavailable = bUnavailable;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // the parent without adding it.
    View root = inflater.inflate(R.layout.item_available_course, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableCourseBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so it always names the view that was sought last.
    int id;
    // Each failed lookup breaks out here and skips the rest. For example, without tv_req_title the
    // first five lookups succeed, id ends as R.id.tv_req_title, and the later lookups
    // (tv_req_volume and the two buttons) never run.
    missingId: {
      id = R.id.iv_course;
      AppCompatImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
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

      id = R.id.tv_courses_count;
      TextView tvCoursesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursesCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_req_title;
      TextView tvReqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReqTitle == null) {
        break missingId;
      }

      id = R.id.tv_req_volume;
      TextView tvReqVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvReqVolume == null) {
        break missingId;
      }

      id = R.id.b_start;
      MaterialButton bStart = ViewBindings.findChildViewById(rootView, id);
      if (bStart == null) {
        break missingId;
      }

      id = R.id.b_unavailable;
      MaterialButton bUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (bUnavailable == null) {
        break missingId;
      }

      // Both casts are of the same view, so rootView and cvCourse end up as one reference; a root
      // that is not a card throws ClassCastException.
      return new ItemAvailableCourseBinding((MaterialCardView) rootView,
          (MaterialCardView) rootView, ivCourse, vBack, tvCategory, tvCoursesCount, tvTitle,
          tvReqTitle, tvReqVolume, bStart, bUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
