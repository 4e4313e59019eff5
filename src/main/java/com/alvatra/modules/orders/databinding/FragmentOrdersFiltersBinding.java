/*
 * Wraps the filters screen layout. inflate builds the view tree from fragment_orders_filters and
 * hands its root to bind, which looks up the change-filters TextView and the filters RecyclerView
 * and keeps them, with the root, in final fields. bind fails fast with a NullPointerException
 * naming the first absent ID, so a caller gets either every view or an exception.
 */
package com.alvatra.modules.orders.databinding;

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

import com.alvatra.modules.orders.R;

public final class FragmentOrdersFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bChangeOrdersFilters;

  @NonNull
  public final RecyclerView rvOrdersFilters;

  public FragmentOrdersFiltersBinding(@NonNull TextView bChangeOrdersFilters,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvOrdersFilters) {
    this.rootView = rootView;
    this.bChangeOrdersFilters = bChangeOrdersFilters;
    this.rvOrdersFilters = rvOrdersFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the call returns the layout's own
    // root rather than parent, and bind needs that root; parent is still passed so the root gets
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_orders_filters, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersFiltersBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after a break the message below names exactly the view
    // that was missing.
    missingId: {
      id = R.id.b_change_orders_filters;
      TextView bChangeOrdersFilters = ViewBindings.findChildViewById(rootView, id);
      if (bChangeOrdersFilters == null) {
        break missingId;
      }

      id = R.id.rv_orders_filters;
      RecyclerView rvOrdersFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvOrdersFilters == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, even
      // after both lookups have succeeded.
      return new FragmentOrdersFiltersBinding(bChangeOrdersFilters, (ConstraintLayout) rootView,
          rvOrdersFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
