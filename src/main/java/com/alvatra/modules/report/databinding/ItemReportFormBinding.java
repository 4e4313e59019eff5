/*
 * Binds item_report_form, a ConstraintLayout holding a switch row (group, switch, label,
 * separator) and a text input (layout, edit text and a click view). inflate builds the tree and
 * calls bind. bind looks up seven children in a fixed order and throws NullPointerException naming
 * the first absent id, so a returned binding has all of them. Callers reach the root through
 * getRoot or the public rootView field.
 */
package com.alvatra.modules.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zaldelin.R;

public final class ItemReportFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Setting this Group's visibility applies it to the views the layout lists as its members; which
   * views those are is set in the layout.
   */
  @NonNull
  public final Group groupSc;

  @NonNull
  public final SwitchCompat scReport;

  @NonNull
  public final View separatorSc;

  @NonNull
  public final TextInputEditText teReport;

  @NonNull
  public final TextInputLayout tiReport;

  @NonNull
  public final TextView tvLabelSwitch;

  @NonNull
  public final View vTeClick;

  private ItemReportFormBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupSc,
      @NonNull SwitchCompat scReport, @NonNull View separatorSc,
      @NonNull TextInputEditText teReport, @NonNull TextInputLayout tiReport,
      @NonNull TextView tvLabelSwitch, @NonNull View vTeClick) {
    this.rootView = rootView;
    this.groupSc = groupSc;
    this.scReport = scReport;
    this.separatorSc = separatorSc;
    this.teReport = teReport;
    this.tiReport = tiReport;
    this.tvLabelSwitch = tvLabelSwitch;
    this.vTeClick = vTeClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_form, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportFormBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and the id of the lookup in progress is kept here so the error
    // path can name it. For example, if te_report is missing, group_sc, sc_report and separator_sc
    // are found first and the message names te_report.
    int id;
    missingId: {
      id = R.id.group_sc;
      Group groupSc = ViewBindings.findChildViewById(rootView, id);
      if (groupSc == null) {
        break missingId;
      }

      id = R.id.sc_report;
      SwitchCompat scReport = ViewBindings.findChildViewById(rootView, id);
      if (scReport == null) {
        break missingId;
      }

      id = R.id.separator_sc;
      View separatorSc = ViewBindings.findChildViewById(rootView, id);
      if (separatorSc == null) {
        break missingId;
      }

      id = R.id.te_report;
      TextInputEditText teReport = ViewBindings.findChildViewById(rootView, id);
      if (teReport == null) {
        break missingId;
      }

      id = R.id.ti_report;
      TextInputLayout tiReport = ViewBindings.findChildViewById(rootView, id);
      if (tiReport == null) {
        break missingId;
      }

      id = R.id.tv_label_switch;
      TextView tvLabelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSwitch == null) {
        break missingId;
      }

      id = R.id.v_te_click;
      View vTeClick = ViewBindings.findChildViewById(rootView, id);
      if (vTeClick == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemReportFormBinding((ConstraintLayout) rootView, groupSc, scReport, separatorSc,
          teReport, tiReport, tvLabelSwitch, vTeClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
