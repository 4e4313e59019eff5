/*
 * Binds item_report to a TextView (tv_report) and a plain View (v_report) under a ConstraintLayout
 * root. inflate builds the tree from the layout and calls bind. bind looks the two children up in
 * order and either returns a binding holding both or throws NullPointerException naming the first
 * id it could not find.
 */
package com.alvatra.modules.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View vReport;

  private ItemReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvReport,
      @NonNull View vReport) {
    this.rootView = rootView;
    this.tvReport = tvReport;
    this.vReport = vReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params come from parent; the root is attached only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when tv_report was found, so a missing v_report alone yields an error naming
      // v_report.
      id = R.id.v_report;
      View vReport = ViewBindings.findChildViewById(rootView, id);
      if (vReport == null) {
        break missingId;
      }

      return new ItemReportBinding((ConstraintLayout) rootView, tvReport, vReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
