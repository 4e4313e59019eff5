/*
 * Binds the item_completed_course card. Its fields are a back image, a course image, category,
 * courses count, title, requirement title and volume texts, and repeat, unavailable and
 * certificate buttons. inflate builds the layout and hands it to bind, which resolves ten children
 * in order and throws, naming the first absent one. The root card is stored twice, as rootView and
 * cardView.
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
import com.google.android.material.imageview.ShapeableImageView;

import com.zaldelin.R;

public final class ItemCompletedCourseBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Points to the same MaterialCardView as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed ShapeableImageView, unlike courseImage, so the Material library's shape APIs are
   * available on it.
   */
  @NonNull
  public final ShapeableImageView backImage;

  @NonNull
  public final AppCompatImageView courseImage;

  @NonNull
  public final TextView categoryView;

  @NonNull
  public final TextView coursesCountView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView requirementTitleView;

  @NonNull
  public final TextView volumeView;

  /**
   * Three buttons are bound here, and all must exist for bind to succeed; this class sets no
   * visibility on any of them.
   */
  @NonNull
  public final MaterialButton repeatButton;

  @NonNull
  public final MaterialButton unavailableButton;

  @NonNull
  public final MaterialButton certificateButton;

  private ItemCompletedCourseBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ShapeableImageView backImage,
      @NonNull AppCompatImageView courseImage, @NonNull TextView categoryView,
      @NonNull TextView coursesCountView, @NonNull TextView titleView,
      @NonNull TextView requirementTitleView, @NonNull TextView volumeView,
      @NonNull MaterialButton repeatButton, @NonNull MaterialButton unavailableButton,
      @NonNull MaterialButton certificateButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.backImage = backImage;
    this.courseImage = courseImage;
    this.categoryView = categoryView;
    this.coursesCountView = coursesCountView;
    this.titleView = titleView;
    this.requirementTitleView = requirementTitleView;
    this.volumeView = volumeView;
    this.repeatButton = repeatButton;
    this.unavailableButton = unavailableButton;
    this.certificateButton = certificateButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // from the parent while keeping it detached.
    View root = inflater.inflate(R.layout.item_completed_course, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletedCourseBinding bind(@NonNull View rootView) {
    // The last attempted id, read on the failure path to build the exception message.
    int id;
    // A null result breaks out here, skipping the remaining lookups. With only certificate_button
    // absent, nine lookups succeed, and then id, left at R.id.certificate_button, is reported.
    missingId: {
      id = R.id.back_image;
      ShapeableImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.course_image;
      AppCompatImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.category_view;
      TextView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.courses_count_view;
      TextView coursesCountView = ViewBindings.findChildViewById(rootView, id);
      if (coursesCountView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.requirement_title_view;
      TextView requirementTitleView = ViewBindings.findChildViewById(rootView, id);
      if (requirementTitleView == null) {
        break missingId;
      }

      id = R.id.volume_view;
      TextView volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      id = R.id.repeat_button;
      MaterialButton repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.unavailable_button;
      MaterialButton unavailableButton = ViewBindings.findChildViewById(rootView, id);
      if (unavailableButton == null) {
        break missingId;
      }

      id = R.id.certificate_button;
      MaterialButton certificateButton = ViewBindings.findChildViewById(rootView, id);
      if (certificateButton == null) {
        break missingId;
      }

      // The same cast root fills both rootView and cardView. A root that is not a MaterialCardView
      // throws ClassCastException, but only after every child has been found.
      return new ItemCompletedCourseBinding((MaterialCardView) rootView,
          (MaterialCardView) rootView, backImage, courseImage, categoryView, coursesCountView,
          titleView, requirementTitleView, volumeView, repeatButton, unavailableButton,
          certificateButton);
    }
    // Turns the id into its resource name, so the message identifies the view instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
