/*
 * Binds the view_delivery_pick_points_filters_and_tabs layout: a LinearLayout root holding two
 * LinearLayout containers and four image views. inflate creates the tree under an optional parent
 * and delegates to bind. bind finds each child by ID in a fixed order, throws at the first one
 * absent, then casts the root and builds the holder. All fields are final and set once, so a
 * binding keeps referring to the views it was created with.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewDeliveryPickPointsFiltersAndTabsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the LinearLayout type so callers need no cast.
   */
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMapOrList;

  @NonNull
  public final AppCompatImageView filtersArrow;

  @NonNull
  public final AppCompatImageView filtersArrowMark;

  @NonNull
  public final LinearLayout filtersButton;

  @NonNull
  public final AppCompatImageView segmentedList;

  @NonNull
  public final AppCompatImageView segmentedMap;

  /**
   * Reachable only through bind, so every argument has already passed its null check.
   */
  private ViewDeliveryPickPointsFiltersAndTabsBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout containerMapOrList,
      @NonNull final AppCompatImageView filtersArrow,
      @NonNull final AppCompatImageView filtersArrowMark,
      @NonNull final LinearLayout filtersButton,
      @NonNull final AppCompatImageView segmentedList,
      @NonNull final AppCompatImageView segmentedMap) {
    this.rootView = rootView;
    this.containerMapOrList = containerMapOrList;
    this.filtersArrow = filtersArrow;
    this.filtersArrowMark = filtersArrowMark;
    this.filtersButton = filtersButton;
    this.segmentedList = segmentedList;
    this.segmentedMap = segmentedMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryPickPointsFiltersAndTabsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // parent is used only to derive layout params here. The view is attached below, so getRoot
    // gives the inflated root, not parent.
    final View root = inflater.inflate(R.layout.view_delivery_pick_points_filters_and_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryPickPointsFiltersAndTabsBinding bind(@NonNull final View rootView) {
    // Lookups search below rootView. The generic result is cast to the declared type on
    // assignment, so a view of the wrong class under this ID throws ClassCastException before the
    // null check.
    final LinearLayout containerMapOrList = ViewBindings.findChildViewById(rootView, R.id.container_map_or_list);
    if (containerMapOrList == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.container_map_or_list)));
    }

    final AppCompatImageView filtersArrow = ViewBindings.findChildViewById(rootView, R.id.filters_arrow);
    if (filtersArrow == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.filters_arrow)));
    }

    // filters_arrow_mark is looked up separately from filters_arrow; both are required, so a
    // layout lacking either fails here.
    final AppCompatImageView filtersArrowMark = ViewBindings.findChildViewById(rootView, R.id.filters_arrow_mark);
    if (filtersArrowMark == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.filters_arrow_mark)));
    }

    final LinearLayout filtersButton = ViewBindings.findChildViewById(rootView, R.id.filters_button);
    if (filtersButton == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.filters_button)));
    }

    final AppCompatImageView segmentedList = ViewBindings.findChildViewById(rootView, R.id.segmented_list);
    if (segmentedList == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.segmented_list)));
    }

    // This is the final lookup; getting past it means all six children exist.
    final AppCompatImageView segmentedMap = ViewBindings.findChildViewById(rootView, R.id.segmented_map);
    if (segmentedMap == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.segmented_map)));
    }

    // The root cast runs last, so a root that is not a LinearLayout surfaces only after every
    // child ID has resolved.
    return new ViewDeliveryPickPointsFiltersAndTabsBinding((LinearLayout) rootView, containerMapOrList, filtersArrow, filtersArrowMark, filtersButton, segmentedList, segmentedMap);
  }
}
