package com.braretra.databinding;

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

import com.zaldelin.R;

/**
 * Views of item_report. Every field is non-null, so the layout must keep all four ids.
 */
public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * separator and reportDivider are plain Views, so any view class fits those ids.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final View reportDivider;

  private ItemReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIcon, @NonNull View separator,
      @NonNull TextView reportText, @NonNull View reportDivider) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.separator = separator;
    this.reportText = reportText;
    this.reportDivider = reportDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attaching is deferred to the line below.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    // A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches descendants only, in the order below, and throws at the first missing id. The root
   * must be a ConstraintLayout.
   */
  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow_report;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.separator_report;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.v_report;
      View reportDivider = ViewBindings.findChildViewById(rootView, id);
      if (reportDivider == null) {
        break missingId;
      }

      return new ItemReportBinding((ConstraintLayout) rootView, arrowIcon, separator, reportText,
          reportDivider);
    }
    // id holds the failing lookup; with only v_report absent, the message names v_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
