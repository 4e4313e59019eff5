/*
 * Binds the fragment_course_info_sheet layout, whose LinearLayout root holds four text views for
 * lessons, duration, view and description. inflate builds the tree unattached, adds it to the
 * parent when asked, and passes it to bind. bind resolves the four ids in that order and either
 * constructs the binding or throws naming the first missing id.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentCourseInfoSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLessons;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvDescription;

  private FragmentCourseInfoSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLessons, @NonNull TextView tvDuration, @NonNull TextView tvView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvLessons = tvLessons;
    this.tvDuration = tvDuration;
    this.tvView = tvView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params. A null
    // parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_course_info_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseInfoSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, which the code after the block turns into a
    // resource name.
    missingId: {
      id = R.id.tv_lessons;
      TextView tvLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvLessons == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentCourseInfoSheetBinding((LinearLayout) rootView, tvLessons, tvDuration,
          tvView, tvDescription);
    }
    // Example: if tv_view is missing, id holds R.id.tv_view and the message is the fixed prefix
    // followed by package:id/tv_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
