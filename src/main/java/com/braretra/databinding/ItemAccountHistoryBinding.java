/*
 * Binds the item_account_history layout: a ConstraintLayout root holding two AppCompatImageViews,
 * four TextViews and two plain Views. inflate creates the tree and passes its root to bind. bind
 * resolves all eight children by id before constructing anything, so a binding either has every
 * field non-null or is never created. The fields are final and public, set only through the
 * private constructor.
 */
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

public final class ItemAccountHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivKind;

  @NonNull
  public final View separatorHistory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeaderMonth;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final View vHistory;

  private ItemAccountHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivKind,
      @NonNull View separatorHistory, @NonNull TextView tvDate, @NonNull TextView tvHeaderMonth,
      @NonNull TextView tvKind, @NonNull TextView tvSum, @NonNull View vHistory) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivKind = ivKind;
    this.separatorHistory = separatorHistory;
    this.tvDate = tvDate;
    this.tvHeaderMonth = tvHeaderMonth;
    this.tvKind = tvKind;
    this.tvSum = tvSum;
    this.vHistory = vHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the inflated root, which bind searches; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_account_history, parent, false);
    // When attachToParent is true, parent has to be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountHistoryBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup assigns id first and then searches the root's descendants. The first null jumps
    // past the return to the throw below, leaving later views unchecked. For example, if tv_date
    // is absent, the message names tv_date even when tv_sum is also missing.
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_kind;
      AppCompatImageView ivKind = ViewBindings.findChildViewById(rootView, id);
      if (ivKind == null) {
        break missingId;
      }

      id = R.id.separator_history;
      View separatorHistory = ViewBindings.findChildViewById(rootView, id);
      if (separatorHistory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_header_month;
      TextView tvHeaderMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMonth == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.v_history;
      View vHistory = ViewBindings.findChildViewById(rootView, id);
      if (vHistory == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new ItemAccountHistoryBinding((ConstraintLayout) rootView, ivCheck, ivKind,
          separatorHistory, tvDate, tvHeaderMonth, tvKind, tvSum, vHistory);
    }
    // Reached only through a break, so id holds a real resource id and getResourceName yields its
    // full package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
