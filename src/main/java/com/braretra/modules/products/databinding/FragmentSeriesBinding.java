package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.databinding.ViewEmptyListTopBinding;
import com.braretra.modules.products.R;

/**
 * Holds fragment_series. The empty-list placeholder is a layout from the base module, exposed as
 * ViewEmptyListTopBinding.
 */
public final class FragmentSeriesBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ViewEmptyListTopBinding emptyListBinding;

  public final FrameLayout frameLayout;

  public final RecyclerView seriesRecyclerView;

  private FragmentSeriesBinding(CoordinatorLayout rootView,
      ViewEmptyListTopBinding emptyListBinding, FrameLayout frameLayout,
      RecyclerView seriesRecyclerView) {
    this.rootView = rootView;
    this.emptyListBinding = emptyListBinding;
    this.frameLayout = frameLayout;
    this.seriesRecyclerView = seriesRecyclerView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentSeriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSeriesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.series_empty_list;
      // Found here as a plain View, then handed to the base module's bind. The frame and list are
      // looked up only after that call returns.
      View emptyListBinding = ViewBindings.findChildViewById(rootView, id);
      if (emptyListBinding == null) {
        break missingId;
      }
      ViewEmptyListTopBinding binding_emptyListBinding = ViewEmptyListTopBinding.bind(emptyListBinding);

      id = R.id.series_frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.series_recycler_view;
      RecyclerView seriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seriesRecyclerView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only once all three views are found. A different
      // root type throws ClassCastException.
      return new FragmentSeriesBinding((CoordinatorLayout) rootView, binding_emptyListBinding,
          frameLayout, seriesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
