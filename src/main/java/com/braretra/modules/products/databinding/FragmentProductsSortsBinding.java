/*
 * Binds a LinearLayout-rooted sort list that holds one RecyclerView. bind exposes the root under a
 * second name and checks only the recycler_view id before building the object.
 */
package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

public final class FragmentProductsSortsBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a child found by id.
   */
  public final LinearLayout linearLayout;

  public final RecyclerView sortsRecyclerView;

  private FragmentProductsSortsBinding(LinearLayout rootView,
      LinearLayout linearLayout, RecyclerView sortsRecyclerView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.sortsRecyclerView = sortsRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentProductsSortsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated LinearLayout; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_products_sorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductsSortsBinding bind(View rootView) {
    int id;
    // The root cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the recycler check.
    missingId: {
      // The root view itself is also exposed as a separate field.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView sortsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortsRecyclerView == null) {
        break missingId;
      }

      return new FragmentProductsSortsBinding((LinearLayout) rootView, linearLayout,
          sortsRecyclerView);
    }
    // The only id that can reach this point is R.id.recycler_view, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
