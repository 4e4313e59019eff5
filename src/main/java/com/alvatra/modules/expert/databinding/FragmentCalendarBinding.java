/*
 * Binds the calendar layout's views to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up each required child by ID and constructs the binding only after all
 * are found, so a returned instance never holds a null view.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final ProgressBar pbCalendar;

  @NonNull
  public final RecyclerView rvCalendar;

  private FragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvYear,
      @NonNull ProgressBar pbCalendar, @NonNull RecyclerView rvCalendar) {
    this.rootView = rootView;
    this.rvYear = rvYear;
    this.pbCalendar = pbCalendar;
    this.rvCalendar = rvCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply the root's layout params;
    // attaching happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_year, pb_calendar, rv_calendar; a null result jumps past the return with id
    // still set, so if both later views are absent the message names pb_calendar.
    missingId: {
      id = R.id.rv_year;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      id = R.id.pb_calendar;
      ProgressBar pbCalendar = ViewBindings.findChildViewById(rootView, id);
      if (pbCalendar == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all three lookups, so a root of another type throws
      // ClassCastException only once every child was found.
      return new FragmentCalendarBinding((LinearLayout) rootView, rvYear, pbCalendar, rvCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
