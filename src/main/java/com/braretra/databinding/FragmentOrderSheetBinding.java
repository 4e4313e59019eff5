/*
 * Binds the fragment_order_sheet layout: a ConstraintLayout root with a MaterialButton, a
 * RecyclerView, two text views and two plain views. inflate produces the view tree and passes it
 * to bind, which looks up the six ids in order. A holder is built only when all six are found, so
 * its fields are never null. Otherwise bind throws an exception naming the first missing id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOrderSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton paySheetButton;

  @NonNull
  public final RecyclerView orderSheetList;

  @NonNull
  public final TextView pointsFooterText;

  @NonNull
  public final TextView sumFooterText;

  /**
   * Typed as plain View, so bind accepts any view class under v_footer_sheet, and the same holds
   * for v_foreground_obsolete below.
   */
  @NonNull
  public final View footerView;

  @NonNull
  public final View foregroundObsoleteView;

  private FragmentOrderSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton paySheetButton, @NonNull RecyclerView orderSheetList,
      @NonNull TextView pointsFooterText, @NonNull TextView sumFooterText, @NonNull View footerView,
      @NonNull View foregroundObsoleteView) {
    this.rootView = rootView;
    this.paySheetButton = paySheetButton;
    this.orderSheetList = orderSheetList;
    this.pointsFooterText = pointsFooterText;
    this.sumFooterText = sumFooterText;
    this.footerView = footerView;
    this.foregroundObsoleteView = foregroundObsoleteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows layout parameters from parent and returns the
    // inflated root itself. The view is attached by addView only on request, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_order_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSheetBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the search. For example, if b_pay_sheet, rv_order_sheet and
    // tv_points_footer_sheet are found but tv_sum_footer_sheet is not, id equals
    // R.id.tv_sum_footer_sheet at the break, and the two footer views are not looked up.
    missingId: {
      id = R.id.b_pay_sheet;
      MaterialButton paySheetButton = ViewBindings.findChildViewById(rootView, id);
      if (paySheetButton == null) {
        break missingId;
      }

      id = R.id.rv_order_sheet;
      RecyclerView orderSheetList = ViewBindings.findChildViewById(rootView, id);
      if (orderSheetList == null) {
        break missingId;
      }

      id = R.id.tv_points_footer_sheet;
      TextView pointsFooterText = ViewBindings.findChildViewById(rootView, id);
      if (pointsFooterText == null) {
        break missingId;
      }

      id = R.id.tv_sum_footer_sheet;
      TextView sumFooterText = ViewBindings.findChildViewById(rootView, id);
      if (sumFooterText == null) {
        break missingId;
      }

      id = R.id.v_footer_sheet;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.v_foreground_obsolete;
      View foregroundObsoleteView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundObsoleteView == null) {
        break missingId;
      }

      // pointsFooterText and sumFooterText are both TextView, and the last two arguments are both
      // View, so only the argument order keeps each view in its matching field.
      return new FragmentOrderSheetBinding((ConstraintLayout) rootView, paySheetButton,
          orderSheetList, pointsFooterText, sumFooterText, footerView, foregroundObsoleteView);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
