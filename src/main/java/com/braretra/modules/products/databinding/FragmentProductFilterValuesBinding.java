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
 * Holds the views of fragment_product_filter_values. All three are required.
 */
public final class FragmentProductFilterValuesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final RecyclerView valuesRecyclerView;

  public final TextView footerText;

  private FragmentProductFilterValuesBinding(ConstraintLayout rootView,
      TextView titleText, RecyclerView valuesRecyclerView,
      TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valuesRecyclerView = valuesRecyclerView;
    this.footerText = footerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentProductFilterValuesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_filter_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductFilterValuesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.filter_values_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // recycler_view is an id name shared with other layouts. The lookup returns the first match
      // found below the root.
      id = R.id.recycler_view;
      RecyclerView valuesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (valuesRecyclerView == null) {
        break missingId;
      }

      id = R.id.filter_values_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FragmentProductFilterValuesBinding((ConstraintLayout) rootView, titleText,
          valuesRecyclerView, footerText);
    }
    // A missing title is reported even if the list and footer are also absent, because checks stop
    // at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
