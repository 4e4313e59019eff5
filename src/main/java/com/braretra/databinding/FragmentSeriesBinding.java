/*
 * Gives typed access to the fragment_series layout under a CoordinatorLayout root: a nested
 * ViewEmptyListTopBinding, a header search container and the series RecyclerView. bind finds each
 * child by id in order and converts the first into its own binding right away. It throws a
 * NullPointerException naming the first missing id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentSeriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * emptyListTop holds the binding built from the view with id empty_list_series, not a view
   * itself.
   */
  @NonNull
  public final ViewEmptyListTopBinding emptyListTop;

  @NonNull
  public final FrameLayout headerSearchContainer;

  @NonNull
  public final RecyclerView seriesRecyclerView;

  private FragmentSeriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewEmptyListTopBinding emptyListTop,
      @NonNull FrameLayout headerSearchContainer,
      @NonNull RecyclerView seriesRecyclerView) {
    this.rootView = rootView;
    this.emptyListTop = emptyListTop;
    this.headerSearchContainer = headerSearchContainer;
    this.seriesRecyclerView = seriesRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_list_series;
      View emptyListSeries = ViewBindings.findChildViewById(rootView, id);
      if (emptyListSeries == null) {
        break missingId;
      }
      // This nested bind runs before header_search_container and rv_series are looked up. It does
      // its work even when a later child turns out to be missing and no holder is returned.
      ViewEmptyListTopBinding emptyListTop = ViewEmptyListTopBinding.bind(emptyListSeries);

      id = R.id.header_search_container;
      FrameLayout headerSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchContainer == null) {
        break missingId;
      }

      id = R.id.rv_series;
      RecyclerView seriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seriesRecyclerView == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout; any other root type throws ClassCastException here.
      return new FragmentSeriesBinding((CoordinatorLayout) rootView, emptyListTop,
          headerSearchContainer, seriesRecyclerView);
    }
    // If header_search_container is the first absent child, id holds it and the message ends in
    // id/header_search_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
