/*
 * Binds the item_sort_filter layout: a ConstraintLayout root with two TextViews and two
 * FrameLayouts. inflate builds the tree and passes its root to bind, which looks up tv_filter,
 * tv_sort, v_filter and v_sort in that order and stores them in the holder. The public constructor
 * lets code assemble the holder from existing views without those lookups.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemSortFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cTvFilter;

  @NonNull
  public final TextView cTvSort;

  /**
   * Filled from the id v_filter; the lookup requires that view to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout cLlFilter;

  /**
   * Filled from the id v_sort, with the same FrameLayout requirement as cLlFilter.
   */
  @NonNull
  public final FrameLayout cLlSort;

  /**
   * Public and unchecked: it stores whatever views it is given, so the id lookups in bind only
   * apply when bind is used.
   */
  public ItemSortFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cTvFilter,
      @NonNull TextView cTvSort, @NonNull FrameLayout cLlFilter, @NonNull FrameLayout cLlSort) {
    this.rootView = rootView;
    this.cTvFilter = cTvFilter;
    this.cTvSort = cTvSort;
    this.cLlFilter = cLlFilter;
    this.cLlSort = cLlSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_filter, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortFilterBinding bind(@NonNull View rootView) {
    int id;
    // The order decides which id is reported: with both v_filter and v_sort missing, the break
    // happens at v_filter and the message names it.
    missingId: {
      id = R.id.tv_filter;
      TextView cTvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cTvFilter == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView cTvSort = ViewBindings.findChildViewById(rootView, id);
      if (cTvSort == null) {
        break missingId;
      }

      id = R.id.v_filter;
      FrameLayout cLlFilter = ViewBindings.findChildViewById(rootView, id);
      if (cLlFilter == null) {
        break missingId;
      }

      id = R.id.v_sort;
      FrameLayout cLlSort = ViewBindings.findChildViewById(rootView, id);
      if (cLlSort == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemSortFilterBinding((ConstraintLayout) rootView, cTvFilter, cTvSort, cLlFilter,
          cLlSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
