/*
 * Binds the report sheet layout: a ScrollView root holding one required TextView. inflate creates
 * the layout, optionally adds it to a parent, and calls bind. bind looks up the TextView and
 * throws a NullPointerException naming the resource if it is absent.
 */
package com.alvatra.modules.report.databinding;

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
  public final ScrollView rootView;

  @NonNull
  public final TextView tvReportSheet;

  private FragmentReportSheetBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvReportSheet) {
    this.rootView = rootView;
    this.tvReportSheet = tvReportSheet;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ScrollView root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_report_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the shared error path, with id still naming the missing view.
    missingId: {
      id = R.id.tv_report_sheet;
      TextView tvReportSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSheet == null) {
        break missingId;
      }

      // If the root is not a ScrollView, this cast throws ClassCastException.
      return new FragmentReportSheetBinding((ScrollView) rootView, tvReportSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
