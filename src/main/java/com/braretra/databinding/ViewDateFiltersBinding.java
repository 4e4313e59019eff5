/*
 * Binds the view_date_filters layout, a ConstraintLayout holding a barrier, a container, two
 * icons, a space and three texts. inflate creates the tree under an optional parent and calls
 * bind. bind fetches each child by ID in a fixed order and throws NullPointerException naming the
 * first missing one. The root also fills contentLayout, so that field and getRoot share one
 * object. Every instance has all fields non-null, because the private constructor is reached only
 * after the checks.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewDateFiltersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions itself against the furthest of its
   * referenced views and draws nothing itself.
   */
  @NonNull
  public final Barrier dateFilterBarrier;

  @NonNull
  public final LinearLayout dateFilterContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView clearDateFilterIcon;

  @NonNull
  public final AppCompatImageView dateFilterIcon;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView dateFilterText;

  @NonNull
  public final TextView notChosenFilterText;

  @NonNull
  public final TextView dateFilterTitle;

  /**
   * Private, so the only path to an instance is bind, after every lookup has succeeded.
   */
  private ViewDateFiltersBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier dateFilterBarrier,
      @NonNull final LinearLayout dateFilterContainer,
      @NonNull final ConstraintLayout contentLayout,
      @NonNull final AppCompatImageView clearDateFilterIcon,
      @NonNull final AppCompatImageView dateFilterIcon, @NonNull final Space bottomSpace,
      @NonNull final TextView dateFilterText, @NonNull final TextView notChosenFilterText,
      @NonNull final TextView dateFilterTitle) {
    this.rootView = rootView;
    this.dateFilterBarrier = dateFilterBarrier;
    this.dateFilterContainer = dateFilterContainer;
    this.contentLayout = contentLayout;
    this.clearDateFilterIcon = clearDateFilterIcon;
    this.dateFilterIcon = dateFilterIcon;
    this.bottomSpace = bottomSpace;
    this.dateFilterText = dateFilterText;
    this.notChosenFilterText = notChosenFilterText;
    this.dateFilterTitle = dateFilterTitle;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateFiltersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent supplies layout params without attachment. The explicit addView follows so the
    // binding's root is the inflated view rather than parent. attachToParent true with a null
    // parent throws from addView.
    final View root = inflater.inflate(R.layout.view_date_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateFiltersBinding bind(@NonNull final View rootView) {
    // Each findChildViewById call searches the descendants of rootView and is cast by the
    // assignment. A view of the wrong class under this ID throws ClassCastException rather than
    // reaching the null check.
    final Barrier dateFilterBarrier = ViewBindings.findChildViewById(rootView, R.id.barrier_date_filter);
    if (dateFilterBarrier == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.barrier_date_filter)));
    }

    final LinearLayout dateFilterContainer = ViewBindings.findChildViewById(rootView, R.id.container_date_filter);
    if (dateFilterContainer == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.container_date_filter)));
    }

    // contentLayout is the root itself. The cast comes after two lookups, so a missing barrier or
    // container is reported before a wrong root type, while the six later IDs are checked only
    // once the cast succeeds.
    final ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    final AppCompatImageView clearDateFilterIcon = ViewBindings.findChildViewById(rootView, R.id.iv_clear_date_filter);
    if (clearDateFilterIcon == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_clear_date_filter)));
    }

    final AppCompatImageView dateFilterIcon = ViewBindings.findChildViewById(rootView, R.id.iv_date_filter);
    if (dateFilterIcon == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_date_filter)));
    }

    final Space bottomSpace = ViewBindings.findChildViewById(rootView, R.id.sp_bottom_date_filter);
    if (bottomSpace == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.sp_bottom_date_filter)));
    }

    final TextView dateFilterText = ViewBindings.findChildViewById(rootView, R.id.tv_date_filter);
    if (dateFilterText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_date_filter)));
    }

    final TextView notChosenFilterText = ViewBindings.findChildViewById(rootView, R.id.tv_not_choosen_filter);
    if (notChosenFilterText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_not_choosen_filter)));
    }

    // This is the last lookup; reaching the return means every required ID was found.
    final TextView dateFilterTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title_date_filter);
    if (dateFilterTitle == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title_date_filter)));
    }

    // The root is cast a second time for rootView; it is the same instance already held in
    // contentLayout.
    return new ViewDateFiltersBinding((ConstraintLayout) rootView, dateFilterBarrier, dateFilterContainer, contentLayout, clearDateFilterIcon, dateFilterIcon, bottomSpace, dateFilterText, notChosenFilterText, dateFilterTitle);
  }
}
