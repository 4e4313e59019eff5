/*
 * Gives typed access to the nine required views of the fragment_split layout, under a
 * ConstraintLayout root. They are a continue button, back arrow, header title, orders header panel
 * and the split RecyclerView, plus a footer made of a Group, two AppCompatTextViews and a plain
 * View. inflate builds the layout and calls bind, which checks the children in a fixed order. bind
 * throws a NullPointerException naming the first absent id, so a holder is returned only when all
 * nine are present.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSplitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatImageView backArrow;

  /**
   * dynamicFooterGroup is a ConstraintLayout Group helper, which changes the visibility of the
   * views it references together, rather than a container of child views.
   */
  @NonNull
  public final Group dynamicFooterGroup;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout ordersHeaderPanel;

  @NonNull
  public final RecyclerView splitRecyclerView;

  @NonNull
  public final AppCompatTextView pointsFooterText;

  @NonNull
  public final AppCompatTextView sumFooterText;

  @NonNull
  public final View footerView;

  private FragmentSplitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull AppCompatImageView backArrow,
      @NonNull Group dynamicFooterGroup, @NonNull TextView headerTitle,
      @NonNull LinearLayout ordersHeaderPanel, @NonNull RecyclerView splitRecyclerView,
      @NonNull AppCompatTextView pointsFooterText, @NonNull AppCompatTextView sumFooterText,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.backArrow = backArrow;
    this.dynamicFooterGroup = dynamicFooterGroup;
    this.headerTitle = headerTitle;
    this.ordersHeaderPanel = ordersHeaderPanel;
    this.splitRecyclerView = splitRecyclerView;
    this.pointsFooterText = pointsFooterText;
    this.sumFooterText = sumFooterText;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent supplies only layout params. The addView that
    // follows attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Most ids here end in _split, but back_arrow and header_title do not. Those two names are
      // also looked up by FragmentReportSettingsBinding, each within its own root.
      id = R.id.b_continue_split;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // If both the Group and a footer text view are missing, the Group is named in the error,
      // since it is checked first.
      id = R.id.g_dynamic_footer_split;
      Group dynamicFooterGroup = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFooterGroup == null) {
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

      id = R.id.rv_split;
      RecyclerView splitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (splitRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_points_footer_split;
      AppCompatTextView pointsFooterText = ViewBindings.findChildViewById(rootView, id);
      if (pointsFooterText == null) {
        break missingId;
      }

      id = R.id.tv_sum_footer_split;
      AppCompatTextView sumFooterText = ViewBindings.findChildViewById(rootView, id);
      if (sumFooterText == null) {
        break missingId;
      }

      id = R.id.v_footer_split;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is checked only after all nine lookups pass.
      return new FragmentSplitBinding((ConstraintLayout) rootView, continueButton, backArrow,
          dynamicFooterGroup, headerTitle, ordersHeaderPanel, splitRecyclerView, pointsFooterText,
          sumFooterText, footerView);
    }
    // getResourceName gives the package:type/entry name. With only v_footer_split absent, eight
    // lookups succeed and the message ends in id/v_footer_split.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
