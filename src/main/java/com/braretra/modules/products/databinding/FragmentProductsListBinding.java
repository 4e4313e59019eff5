package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds fragment_products_list. It is also bound from inside fragment_products_favourites, so its
 * FrameLayout root and ids must stay valid for both uses.
 */
public final class FragmentProductsListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton button;

  public final LinearLayout linearLayout;

  public final ViewProductsHeaderBinding headerBinding;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final FrameLayout frameLayout;

  private FragmentProductsListBinding(FrameLayout rootView,
      MaterialButton button, LinearLayout linearLayout,
      ViewProductsHeaderBinding headerBinding, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.button = button;
    this.linearLayout = linearLayout;
    this.headerBinding = headerBinding;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.frameLayout = frameLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentProductsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductsListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.products_list_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.products_list_linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.products_list_header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header's own binding is built before the two lists are looked up, so its work runs
      // first.
      ViewProductsHeaderBinding binding_headerBinding = ViewProductsHeaderBinding.bind(headerBinding);

      // recycler_view is an id name shared with other layouts. The search spans the whole tree,
      // including the header include. If the header held a view with this id, that view could be
      // returned instead.
      id = R.id.recycler_view;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.products_list_second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.products_list_frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six views are found.
      return new FragmentProductsListBinding((FrameLayout) rootView, button, linearLayout,
          binding_headerBinding, firstRecyclerView, secondRecyclerView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
