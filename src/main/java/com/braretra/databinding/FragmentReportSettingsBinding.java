package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the views of fragment_report_settings. Every field is non-null once built,
 * because bind throws rather than returning a partial binding.
 */
public final class FragmentReportSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bSeeReport;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout ordersHeaderPanel;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentReportSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bSeeReport, @NonNull AppCompatImageView backArrow,
      @NonNull TextView headerTitle, @NonNull LinearLayout ordersHeaderPanel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bSeeReport = bSeeReport;
    this.backArrow = backArrow;
    this.headerTitle = headerTitle;
    this.ordersHeaderPanel = ordersHeaderPanel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the layout's own root comes back and gets bound, while parent
   * still supplies layout params. When attachToParent is true, parent must be non-null or addView
   * throws.
   */
  @NonNull
  public static FragmentReportSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order, so when several ids are absent only the first one in that
   * order is named. The root must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentReportSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.orders_header_panel;
      LinearLayout ordersHeaderPanel = ViewBindings.findChildViewById(rootView, id);
      if (ordersHeaderPanel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentReportSettingsBinding((ConstraintLayout) rootView, bSeeReport, backArrow,
          headerTitle, ordersHeaderPanel, recyclerView);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
