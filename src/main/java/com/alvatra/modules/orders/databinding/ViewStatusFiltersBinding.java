/*
 * Gives typed access to a status-filter layout whose root is a ConstraintLayout. That includes a
 * nested facet view, wrapped in its own ItemOrderFacetSelectedValueRedBinding. inflate inflates
 * detached, attaches the view if asked, and then calls bind. bind walks seven ids in order; the
 * first one it cannot find stops the walk and raises a NullPointerException carrying that id's
 * resource name. The nested binding is built from the facet view partway through the walk, so
 * whatever its own bind does runs before the later ids are checked.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class ViewStatusFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout llSelectedStatus;

  /**
   * A nested binding over the child with the root_facet id. The facet's own children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ItemOrderFacetSelectedValueRedBinding vfStatus;

  @NonNull
  public final View separatorFilter;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vfFilterReady;

  /**
   * The constructor is public, so an instance built directly skips the lookups that bind performs,
   * including the nested facet bind.
   */
  public ViewStatusFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout llSelectedStatus,
      @NonNull ItemOrderFacetSelectedValueRedBinding vfStatus, @NonNull View separatorFilter,
      @NonNull TextView tvDateTitle, @NonNull TextView tvItemTitle, @NonNull View vfFilterReady) {
    this.rootView = rootView;
    this.llSelectedStatus = llSelectedStatus;
    this.vfStatus = vfStatus;
    this.separatorFilter = separatorFilter;
    this.tvDateTitle = tvDateTitle;
    this.tvItemTitle = tvItemTitle;
    this.vfFilterReady = vfFilterReady;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the view is neither attached nor given layout parameters from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind gets the layout root. attachToParent set to true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_status_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusFiltersBinding bind(@NonNull View rootView) {
    // id holds the id being looked up when a break occurs, and the message after the block reports
    // it.
    int id;
    missingId: {
      id = R.id.container_status;
      FrameLayout llSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedStatus == null) {
        break missingId;
      }

      id = R.id.root_facet;
      View vfStatusView = ViewBindings.findChildViewById(rootView, id);
      if (vfStatusView == null) {
        break missingId;
      }
      // The found facet view is wrapped in its own binding at this point. Any failure from that
      // bind therefore surfaces before separator_filter, tv_all_choosen_filter and the remaining
      // ids are checked.
      ItemOrderFacetSelectedValueRedBinding vfStatus = ItemOrderFacetSelectedValueRedBinding.bind(vfStatusView);

      id = R.id.separator_filter;
      View separatorFilter = ViewBindings.findChildViewById(rootView, id);
      if (separatorFilter == null) {
        break missingId;
      }

      id = R.id.tv_all_choosen_filter;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_status_filter;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.v_click_status;
      View vfFilterReady = ViewBindings.findChildViewById(rootView, id);
      if (vfFilterReady == null) {
        break missingId;
      }

      // The layout must also contain this image view; if it is missing, bind throws like it does
      // for any other required child.
      id = R.id.iv_status_filter;
      AppCompatImageView ivStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusFilter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewStatusFiltersBinding((ConstraintLayout) rootView, llSelectedStatus, vfStatus,
          separatorFilter, tvDateTitle, tvItemTitle, vfFilterReady);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
