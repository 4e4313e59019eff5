/*
 * Gives typed access to the two TextViews of the fragment_report_sheet layout, whose root is a
 * ScrollView. inflate creates the layout and hands the root to bind. bind requires both children
 * and throws a NullPointerException naming the first missing id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentReportSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aboutReportSheet;

  @NonNull
  public final TextView reportSheet;

  private FragmentReportSheetBinding(@NonNull ScrollView rootView,
      @NonNull TextView aboutReportSheet, @NonNull TextView reportSheet) {
    this.rootView = rootView;
    this.aboutReportSheet = aboutReportSheet;
    this.reportSheet = reportSheet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the root. Attaching, when asked for, is the separate addView, which fails on a
    // null parent.
    View root = inflater.inflate(R.layout.fragment_report_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // tv_about_report_sheet is checked before tv_report_sheet, so if both are absent the error
      // names tv_about_report_sheet.
      id = R.id.tv_about_report_sheet;
      TextView aboutReportSheet = ViewBindings.findChildViewById(rootView, id);
      if (aboutReportSheet == null) {
        break missingId;
      }

      id = R.id.tv_report_sheet;
      TextView reportSheet = ViewBindings.findChildViewById(rootView, id);
      if (reportSheet == null) {
        break missingId;
      }

      // rootView must be a ScrollView; any other root type throws ClassCastException here instead
      // of the missing-view error.
      return new FragmentReportSheetBinding((ScrollView) rootView, aboutReportSheet, reportSheet);
    }
    // getResourceName expands the failing id into its package:type/entry name, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
