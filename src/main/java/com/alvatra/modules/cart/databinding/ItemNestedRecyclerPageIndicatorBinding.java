/*
 * Binds a LinearLayout-rooted layout holding a PageIndicator and a RecyclerView: inflate creates
 * the tree from R.layout.item_nested_recycler_page_indicator, bind finds page_indicator_nested and
 * rv_nested, and the private constructor stores them. With the constructor private, every instance
 * comes from bind and so holds both views.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.chahinem.pageindicator.PageIndicator;

public final class ItemNestedRecyclerPageIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemNestedRecyclerPageIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull PageIndicator pageIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so no parent supplies layout params for the root.
   */
  @NonNull
  public static ItemNestedRecyclerPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNestedRecyclerPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand so the root passed to bind is the inflated view;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nested_recycler_page_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedRecyclerPageIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is looked up first, so when both views are absent the error names
      // page_indicator_nested.
      id = R.id.page_indicator_nested;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rv_nested;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new ItemNestedRecyclerPageIndicatorBinding((LinearLayout) rootView, pageIndicator,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
