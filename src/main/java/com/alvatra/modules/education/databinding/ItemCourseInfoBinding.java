/*
 * Gives typed access to the item_course_info views: a MaterialCardView root holding five required
 * TextViews. The three-argument inflate builds the layout without attaching it, adds the root to
 * parent only when asked, and then calls bind. bind looks up each child id in a fixed order and
 * throws at the first one it cannot find. The constructor also fills two extra fields that point
 * at the same TextView objects as ciShowAll and itDescription.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import com.zaldelin.R;

public final class ItemCourseInfoBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView ciShowAll;

  @NonNull
  public final TextView itDescription;

  @NonNull
  public final TextView itDuration;

  @NonNull
  public final TextView itLessonsAmount;

  @NonNull
  public final TextView itViewOrder;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView description;

  public ItemCourseInfoBinding(@NonNull MaterialCardView rootView, @NonNull TextView ciShowAll,
      @NonNull TextView itDescription, @NonNull TextView itDuration,
      @NonNull TextView itLessonsAmount, @NonNull TextView itViewOrder) {
    this.rootView = rootView;
    this.ciShowAll = ciShowAll;
    this.itDescription = itDescription;
    this.itDuration = itDuration;
    this.itLessonsAmount = itLessonsAmount;
    this.itViewOrder = itViewOrder;
    // moreButton and description are second names for the views already held in ciShowAll and
    // itDescription, not separate views, so setting text through either name changes the same
    // view.
    this.moreButton = ciShowAll;
    this.description = itDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. That root must be a
    // MaterialCardView for the cast in bind to succeed.
    View root = inflater.inflate(R.layout.item_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseInfoBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so when the labelled block is left early it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.b_read_more;
      TextView ciShowAll = ViewBindings.findChildViewById(rootView, id);
      if (ciShowAll == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView itDescription = ViewBindings.findChildViewById(rootView, id);
      if (itDescription == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView itDuration = ViewBindings.findChildViewById(rootView, id);
      if (itDuration == null) {
        break missingId;
      }

      id = R.id.tv_lessons;
      TextView itLessonsAmount = ViewBindings.findChildViewById(rootView, id);
      if (itLessonsAmount == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView itViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (itViewOrder == null) {
        break missingId;
      }

      return new ItemCourseInfoBinding((MaterialCardView) rootView, ciShowAll, itDescription,
          itDuration, itLessonsAmount, itViewOrder);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // tv_duration is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
