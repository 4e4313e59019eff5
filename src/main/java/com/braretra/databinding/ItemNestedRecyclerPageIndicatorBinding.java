/*
 * Binds the item_nested_recycler_page_indicator layout: a LinearLayout root containing a
 * PageIndicator and a RecyclerView. inflate creates the tree and passes it to bind, which resolves
 * the two children by id in order and throws a NullPointerException naming the first missing one.
 * The constructor is private, so a binding always comes from inflate or bind with both children
 * present.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.zaldelin.R;

public final class ItemNestedRecyclerPageIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView rvNested;

  private ItemNestedRecyclerPageIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull PageIndicator pageIndicator, @NonNull RecyclerView rvNested) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.rvNested = rvNested;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedRecyclerPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so the
    // LinearLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_nested_recycler_page_indicator, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedRecyclerPageIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both children are absent the error names page_indicator_nested
      // rather than rv_nested.
      id = R.id.page_indicator_nested;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rv_nested;
      RecyclerView rvNested = ViewBindings.findChildViewById(rootView, id);
      if (rvNested == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ItemNestedRecyclerPageIndicatorBinding((LinearLayout) rootView, pageIndicator,
          rvNested);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
