/*
 * Holds typed references to the views of R.layout.view_timer, rooted in a ConstraintLayout: a
 * button, an image view, text views for days, hours, minutes and a title, and three plain views.
 * inflate builds the layout and hands its root to bind. bind looks up each child by id in a fixed
 * order and either returns a complete binding or throws naming the first id it could not find.
 * Several field names differ from their ids (cLlPartners comes from b_calendar, cLlDescription
 * from iv_about, cTvTitleTimer from tv_title), so the lookups in bind show which view each field
 * holds.
 */
package com.alvatra.modules.expert.databinding;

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

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ViewTimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cLlPartners;

  @NonNull
  public final AppCompatImageView cLlDescription;

  @NonNull
  public final TextView cTvDays;

  @NonNull
  public final TextView cTvHours;

  @NonNull
  public final TextView cTvMinutes;

  @NonNull
  public final TextView cTvTitleTimer;

  @NonNull
  public final View vDays;

  @NonNull
  public final View vHours;

  @NonNull
  public final View vMinutes;

  /**
   * This constructor is public, so a binding can also be built directly from views without the id
   * checks in bind; every argument is expected to be non-null.
   */
  public ViewTimerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cLlPartners,
      @NonNull AppCompatImageView cLlDescription, @NonNull TextView cTvDays,
      @NonNull TextView cTvHours, @NonNull TextView cTvMinutes, @NonNull TextView cTvTitleTimer,
      @NonNull View vDays, @NonNull View vHours, @NonNull View vMinutes) {
    this.rootView = rootView;
    this.cLlPartners = cLlPartners;
    this.cLlDescription = cLlDescription;
    this.cTvDays = cTvDays;
    this.cTvHours = cTvHours;
    this.cTvMinutes = cTvMinutes;
    this.cTvTitleTimer = cTvTitleTimer;
    this.vDays = vDays;
    this.vHours = vHours;
    this.vMinutes = vMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root the parent's layout
    // params without attaching it. The returned view is therefore the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.view_timer, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewTimerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and the block exits at the first null with id still on
    // that view. For example, if tv_hours is missing, b_calendar, iv_about and tv_days have been
    // found, and the break leaves id as R.id.tv_hours.
    missingId: {
      id = R.id.b_calendar;
      MaterialButton cLlPartners = ViewBindings.findChildViewById(rootView, id);
      if (cLlPartners == null) {
        break missingId;
      }

      id = R.id.iv_about;
      AppCompatImageView cLlDescription = ViewBindings.findChildViewById(rootView, id);
      if (cLlDescription == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView cTvDays = ViewBindings.findChildViewById(rootView, id);
      if (cTvDays == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView cTvHours = ViewBindings.findChildViewById(rootView, id);
      if (cTvHours == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView cTvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (cTvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView cTvTitleTimer = ViewBindings.findChildViewById(rootView, id);
      if (cTvTitleTimer == null) {
        break missingId;
      }

      id = R.id.v_days;
      View vDays = ViewBindings.findChildViewById(rootView, id);
      if (vDays == null) {
        break missingId;
      }

      id = R.id.v_hours;
      View vHours = ViewBindings.findChildViewById(rootView, id);
      if (vHours == null) {
        break missingId;
      }

      id = R.id.v_minutes;
      View vMinutes = ViewBindings.findChildViewById(rootView, id);
      if (vMinutes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type fails this cast with a
      // ClassCastException.
      return new ViewTimerBinding((ConstraintLayout) rootView, cLlPartners, cLlDescription,
          cTvDays, cTvHours, cTvMinutes, cTvTitleTimer, vDays, vHours, vMinutes);
    }
    // Reached only through a break; the message carries the full resource name of the id that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
