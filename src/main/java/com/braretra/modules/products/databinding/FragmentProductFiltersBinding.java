package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

/**
 * Holds the views of fragment_product_filters: the filter list and its footer text.
 */
public final class FragmentProductFiltersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView filtersRecyclerView;

  public final TextView footerText;

  private FragmentProductFiltersBinding(ConstraintLayout rootView,
      RecyclerView filtersRecyclerView, TextView footerText) {
    this.rootView = rootView;
    this.filtersRecyclerView = filtersRecyclerView;
    this.footerText = footerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentProductFiltersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It gets the root below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductFiltersBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      // This is checked after the list, so when both are missing the error names
      // filters_recycler_view.
      id = R.id.filters_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentProductFiltersBinding((ConstraintLayout) rootView, filtersRecyclerView,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
