package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Typed handles to the views of fragment_calendar. All three children are required.
 */
public final class FragmentCalendarBinding implements ViewBinding {
   private final FrameLayout rootView;

   public final LinearLayout pbCalendar;

   public final RecyclerView rvCalendar;

   public final RecyclerView rvYear;

   private FragmentCalendarBinding(final FrameLayout rootView,
       final LinearLayout pbCalendar, final RecyclerView rvCalendar,
       final RecyclerView rvYear) {
      this.rootView = rootView;
      this.pbCalendar = pbCalendar;
      this.rvCalendar = rvCalendar;
      this.rvYear = rvYear;
   }

   @Override
   public FrameLayout getRoot() {
      return rootView;
   }

   public static FragmentCalendarBinding inflate(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // Attach is set to false so the root gets the parent's layout params. parent must be
      // non-null when attachToParent is true.
      final View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   /**
    * rootView must be a FrameLayout. The first missing id in field order is the one reported.
    */
   public static FragmentCalendarBinding bind(final View rootView) {
      // On the first missing view, break out and report its resource name.
      int id;
      missingId: {
        id = R.id.pb_calendar;
        final LinearLayout pbCalendar = ViewBindings.findChildViewById(rootView, id);
        if (pbCalendar == null) {
          break missingId;
        }

        id = R.id.rv_calendar;
        final RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
        if (rvCalendar == null) {
          break missingId;
        }

        id = R.id.rv_year;
        final RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
        if (rvYear == null) {
          break missingId;
        }

        // The root cast comes after all lookups, so a missing view is reported before a wrong root
        // type.
        return new FragmentCalendarBinding((FrameLayout) rootView, pbCalendar, rvCalendar, rvYear);
      }
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
