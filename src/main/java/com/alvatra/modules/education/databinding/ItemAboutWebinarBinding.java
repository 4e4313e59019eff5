/*
 * Holds four text views for a webinar row (its date, description, minutes and tvWebinar) under a
 * ConstraintLayout root. The constructor takes them as given, with no lookup.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAboutWebinarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWebinarDate;

  @NonNull
  public final TextView tvWebinarDesc;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvWebinar;

  /**
   * All four non-root arguments are TextViews, so passing them in the wrong order compiles but
   * puts text into the wrong view.
   */
  public ItemAboutWebinarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWebinarDate, @NonNull TextView tvWebinarDesc,
      @NonNull TextView tvMinutes, @NonNull TextView tvWebinar) {
    this.rootView = rootView;
    this.tvWebinarDate = tvWebinarDate;
    this.tvWebinarDesc = tvWebinarDesc;
    this.tvMinutes = tvMinutes;
    this.tvWebinar = tvWebinar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
