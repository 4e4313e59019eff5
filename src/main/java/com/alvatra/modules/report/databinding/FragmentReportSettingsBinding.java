/*
 * Gives typed, non-null access to the button, back arrow, header title and RecyclerView of the
 * fragment_report_settings layout. inflate builds the layout and calls bind, which checks the four
 * children in a fixed order and stops at the first one that is absent. Unlike the braretra
 * holders, rootView is a public field here as well as being returned by getRoot.
 */
package com.alvatra.modules.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class FragmentReportSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bSeeReport;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView rv;

  private FragmentReportSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bSeeReport, @NonNull AppCompatImageView backArrow,
      @NonNull TextView headerTitle, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bSeeReport = bSeeReport;
    this.backArrow = backArrow;
    this.headerTitle = headerTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that its layout params come from parent. When
    // attachToParent is true, the parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_report_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run b_see_report, back_arrow, header_title, then rv. If header_title is absent, the
    // first two succeed, id is left at header_title, and the block is left before rv is ever
    // searched.
    missingId: {
      id = R.id.b_see_report;
      MaterialButton bSeeReport = ViewBindings.findChildViewById(rootView, id);
      if (bSeeReport == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, even after all four children were found.
      return new FragmentReportSettingsBinding((ConstraintLayout) rootView, bSeeReport, backArrow,
          headerTitle, rv);
    }
    // getResourceName maps the numeric id back to its full package:type/entry name, so for the
    // example above the message ends in id/header_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
