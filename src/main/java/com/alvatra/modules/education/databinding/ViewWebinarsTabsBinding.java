/*
 * Binds the webinar tabs view: bind finds two cards, two labels and two plain views by id under
 * the root and hands them to the constructor. The constructor stores each one twice, once under
 * the archive and upcoming names and once under the lesson and navigation names, so both sets of
 * fields point at the same six views. No inflate method is present, so the layout must already
 * exist before bind is called.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import com.zaldelin.R;

public final class ViewWebinarsTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvArchive;

  @NonNull
  public final MaterialCardView cvUpcoming;

  @NonNull
  public final TextView tvArchive;

  @NonNull
  public final TextView tvUpcoming;

  @NonNull
  public final View vArchive;

  @NonNull
  public final View vUpcoming;

  /**
   * Alias of cvArchive; the next five fields are likewise aliases, with the lesson names matching
   * the archive views and the navigation names matching the upcoming views.
   */
  @NonNull
  public final MaterialCardView cvLesson;

  @NonNull
  public final MaterialCardView cvNavigation;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final View vLesson;

  @NonNull
  public final View vNavigation;

  public ViewWebinarsTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvArchive, @NonNull MaterialCardView cvUpcoming,
      @NonNull TextView tvArchive, @NonNull TextView tvUpcoming, @NonNull View vArchive,
      @NonNull View vUpcoming) {
    this.rootView = rootView;
    this.cvArchive = cvArchive;
    this.cvUpcoming = cvUpcoming;
    this.tvArchive = tvArchive;
    this.tvUpcoming = tvUpcoming;
    this.vArchive = vArchive;
    this.vUpcoming = vUpcoming;
    this.cvLesson = cvArchive;
    this.cvNavigation = cvUpcoming;
    this.tvLesson = tvArchive;
    this.tvNavigation = tvUpcoming;
    this.vLesson = vArchive;
    this.vNavigation = vUpcoming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A missing child ends the lookups at that point and throws a NullPointerException naming it,
   * and a root that is not a ConstraintLayout fails the cast.
   */
  @NonNull
  public static ViewWebinarsTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // absent; e.g. with cv_archive present and cv_upcoming missing, the message names
      // cv_upcoming.
      id = R.id.cv_archive;
      MaterialCardView cvArchive = ViewBindings.findChildViewById(rootView, id);
      if (cvArchive == null) {
        break missingId;
      }

      id = R.id.cv_upcoming;
      MaterialCardView cvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (cvUpcoming == null) {
        break missingId;
      }

      id = R.id.tv_archive;
      TextView tvArchive = ViewBindings.findChildViewById(rootView, id);
      if (tvArchive == null) {
        break missingId;
      }

      id = R.id.tv_upcoming;
      TextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      id = R.id.v_archive;
      View vArchive = ViewBindings.findChildViewById(rootView, id);
      if (vArchive == null) {
        break missingId;
      }

      id = R.id.v_upcoming;
      View vUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (vUpcoming == null) {
        break missingId;
      }

      return new ViewWebinarsTabsBinding((ConstraintLayout) rootView, cvArchive, cvUpcoming,
          tvArchive, tvUpcoming, vArchive, vUpcoming);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
