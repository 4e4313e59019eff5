/*
 * Keeps references to a ConstraintLayout row with amount and name TextViews, a vClick View, the
 * rvSelected RecyclerView, a separator and a bottom Space. Every view comes in through the public
 * constructor, so no lookup or inflation happens here.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemProductFilterBinding implements ViewBinding {
  /**
   * Unlike the private roots of the other holders, this field is public, so callers can reach it
   * directly as well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final View vClick;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final View separator;

  @NonNull
  public final Space spBottomFilter;

  /**
   * The arguments are stored as given, so the caller is responsible for passing views that belong
   * to rootView.
   */
  public ItemProductFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount,
      @NonNull View vClick, @NonNull TextView tvName, @NonNull RecyclerView rvSelected,
      @NonNull View separator, @NonNull Space spBottomFilter) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.vClick = vClick;
    this.tvName = tvName;
    this.rvSelected = rvSelected;
    this.separator = separator;
    this.spBottomFilter = spBottomFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
