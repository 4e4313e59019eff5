/*
 * Gives typed references to a date-filter layout whose root is a ConstraintLayout: a LinearLayout
 * container, a Space, a date TextView, a second TextView and a title TextView. The one-argument
 * inflate hands off to the three-argument form. That form inflates detached, adds the view to the
 * parent if asked, and calls bind. bind resolves the five children in order and stops with a
 * NullPointerException that names the first id it could not find. Two fields are aliases and not
 * separate views: rlRequestedDate is the root itself, and dateText is the same TextView as
 * tvReadyDate.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class ViewDateFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llReadyDate;

  /**
   * Holds the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rlRequestedDate;

  @NonNull
  public final Space ivReadyDateArrow;

  @NonNull
  public final TextView tvReadyDate;

  @NonNull
  public final TextView bClearRequestedDate;

  @NonNull
  public final TextView vfDateTitle;

  /**
   * This field is not a constructor parameter; it is assigned from tvReadyDate, so text set
   * through either field changes one and the same view.
   */
  @NonNull
  public final TextView dateText;

  /**
   * The constructor is public, so callers can build an instance from views they already have,
   * without the id checks that bind performs.
   */
  public ViewDateFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llReadyDate, @NonNull ConstraintLayout rlRequestedDate,
      @NonNull Space ivReadyDateArrow, @NonNull TextView tvReadyDate,
      @NonNull TextView bClearRequestedDate, @NonNull TextView vfDateTitle) {
    this.rootView = rootView;
    this.llReadyDate = llReadyDate;
    this.rlRequestedDate = rlRequestedDate;
    this.ivReadyDateArrow = ivReadyDateArrow;
    this.tvReadyDate = tvReadyDate;
    this.bClearRequestedDate = bClearRequestedDate;
    this.vfDateTitle = vfDateTitle;
    this.dateText = tvReadyDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the layout's root are not applied, and the
    // view is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout root. A non-null parent is
    // required when attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_date_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateFiltersBinding bind(@NonNull View rootView) {
    // id records the id that was being looked up at the moment of the break, so the error below
    // reports exactly which child is missing.
    int id;
    missingId: {
      id = R.id.container_date_filter;
      LinearLayout llReadyDate = ViewBindings.findChildViewById(rootView, id);
      if (llReadyDate == null) {
        break missingId;
      }

      id = R.id.sp_bottom_date_filter;
      Space ivReadyDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyDateArrow == null) {
        break missingId;
      }

      id = R.id.tv_date_filter;
      TextView tvReadyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyDate == null) {
        break missingId;
      }

      id = R.id.tv_not_choosen_filter;
      TextView bClearRequestedDate = ViewBindings.findChildViewById(rootView, id);
      if (bClearRequestedDate == null) {
        break missingId;
      }

      id = R.id.tv_title_date_filter;
      TextView vfDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (vfDateTitle == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and for rlRequestedDate, and both casts require it to
      // be a ConstraintLayout or a ClassCastException follows.
      return new ViewDateFiltersBinding((ConstraintLayout) rootView, llReadyDate,
          (ConstraintLayout) rootView, ivReadyDateArrow, tvReadyDate, bClearRequestedDate,
          vfDateTitle);
    }
    // The numeric id is turned into its resource name, so the message shows the name of the
    // missing view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
