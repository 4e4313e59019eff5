/*
 * Inflates view_categories_grid, whose root is itself a RecyclerView, and wraps it. Both inflate
 * overloads end in bind, which only casts the root and looks up no children. The grid is therefore
 * reached through getRoot and not through a child field.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.products.R;

public final class ViewCategoriesGridBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public ViewCategoriesGridBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoriesGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoriesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the RecyclerView root itself; the parent, when given,
    // only supplies its layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_categories_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoriesGridBinding bind(@NonNull View rootView) {
    // No child lookup happens here; a root that is not a RecyclerView fails with
    // ClassCastException.
    return new ViewCategoriesGridBinding((RecyclerView) rootView);
  }
}
