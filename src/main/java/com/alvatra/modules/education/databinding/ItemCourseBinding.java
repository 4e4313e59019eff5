/*
 * Binds the item_course card: course image, category, title, description, about and not-started
 * texts, and start and continue buttons. inflate builds the layout, and bind resolves eight
 * children by id in field order. bind returns a binding only if all of them exist; otherwise it
 * throws with the resource name of the first absent id. The root card is reused as cvCourse.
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

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same reference as rootView, because bind supplies the cast root for both.
   */
  @NonNull
  public final MaterialCardView cvCourse;

  @NonNull
  public final AppCompatImageView ivCourse;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView notStartedView;

  /**
   * bStart and bContinue are separate views, and bind requires both.
   */
  @NonNull
  public final MaterialButton bStart;

  @NonNull
  public final MaterialButton bContinue;

  private ItemCourseBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvCourse,
      @NonNull AppCompatImageView ivCourse, @NonNull TextView tvCategory,
      @NonNull TextView tvTitle, @NonNull TextView descriptionView, @NonNull TextView tvAbout,
      @NonNull TextView notStartedView, @NonNull MaterialButton bStart,
      @NonNull MaterialButton bContinue) {
    this.rootView = rootView;
    this.cvCourse = cvCourse;
    this.ivCourse = ivCourse;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
    this.descriptionView = descriptionView;
    this.tvAbout = tvAbout;
    this.notStartedView = notStartedView;
    this.bStart = bStart;
    this.bContinue = bContinue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params, so bind gets the card root
    // itself.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // Holds the id being sought, so the throw below can name it.
    int id;
    // Lookups stop at the first null. If not_started_view is absent, five lookups pass, id holds
    // R.id.not_started_view, and the two buttons are never sought.
    missingId: {
      id = R.id.iv_course;
      AppCompatImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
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

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.not_started_view;
      TextView notStartedView = ViewBindings.findChildViewById(rootView, id);
      if (notStartedView == null) {
        break missingId;
      }

      id = R.id.b_start;
      MaterialButton bStart = ViewBindings.findChildViewById(rootView, id);
      if (bStart == null) {
        break missingId;
      }

      id = R.id.b_continue;
      MaterialButton bContinue = ViewBindings.findChildViewById(rootView, id);
      if (bContinue == null) {
        break missingId;
      }

      // Casts the root to MaterialCardView for both rootView and cvCourse; a different root type
      // throws ClassCastException.
      return new ItemCourseBinding((MaterialCardView) rootView, (MaterialCardView) rootView,
          ivCourse, tvCategory, tvTitle, descriptionView, tvAbout, notStartedView, bStart,
          bContinue);
    }
    // getResourceName turns the int id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
