package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of item_report_form. Every field is non-null; bind rejects a layout missing any of the
 * nine ids.
 */
public final class ItemReportFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are looked up like any other view, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A visibility set on a ConstraintLayout Group applies to every view the group references.
   */
  @NonNull
  public final Group switchGroup;

  @NonNull
  public final SwitchCompat reportSwitch;

  @NonNull
  public final View separatorSwitch;

  @NonNull
  public final Space reportSpace;

  @NonNull
  public final TextInputEditText reportEdit;

  @NonNull
  public final TextInputLayout reportLayout;

  @NonNull
  public final TextView switchLabel;

  /**
   * Plain View, so any view class may carry v_te_click.
   */
  @NonNull
  public final View clickArea;

  private ItemReportFormBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Group switchGroup, @NonNull SwitchCompat reportSwitch,
      @NonNull View separatorSwitch, @NonNull Space reportSpace,
      @NonNull TextInputEditText reportEdit, @NonNull TextInputLayout reportLayout,
      @NonNull TextView switchLabel, @NonNull View clickArea) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.switchGroup = switchGroup;
    this.reportSwitch = reportSwitch;
    this.separatorSwitch = separatorSwitch;
    this.reportSpace = reportSpace;
    this.reportEdit = reportEdit;
    this.reportLayout = reportLayout;
    this.switchLabel = switchLabel;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_report_form, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order below and reports the first one missing. The root must be a
   * ConstraintLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static ItemReportFormBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bar_report;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_sc;
      Group switchGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchGroup == null) {
        break missingId;
      }

      id = R.id.sc_report;
      SwitchCompat reportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reportSwitch == null) {
        break missingId;
      }

      id = R.id.separator_sc;
      View separatorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (separatorSwitch == null) {
        break missingId;
      }

      id = R.id.sp_report;
      Space reportSpace = ViewBindings.findChildViewById(rootView, id);
      if (reportSpace == null) {
        break missingId;
      }

      id = R.id.te_report;
      TextInputEditText reportEdit = ViewBindings.findChildViewById(rootView, id);
      if (reportEdit == null) {
        break missingId;
      }

      id = R.id.ti_report;
      TextInputLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.tv_label_switch;
      TextView switchLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchLabel == null) {
        break missingId;
      }

      id = R.id.v_te_click;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      return new ItemReportFormBinding((ConstraintLayout) rootView, barrier, switchGroup,
          reportSwitch, separatorSwitch, reportSpace, reportEdit, reportLayout, switchLabel,
          clickArea);
    }
    // id holds the lookup that failed, e.g. group_sc when only the group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
