/*
 * Binds the item_stories_collection_selection layout: a LinearLayout root with a title TextView
 * and a RecyclerView at rv_chips. Both inflate overloads lead to bind, which looks up the two
 * children by id and builds the holder only when both exist, otherwise throwing
 * NullPointerException with the missing id's resource name.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemStoriesCollectionSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvChips;

  private ItemStoriesCollectionSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull RecyclerView rvChips) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvChips = rvChips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoriesCollectionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoriesCollectionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout params; addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_stories_collection_selection, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoriesCollectionSelectionBinding bind(@NonNull View rootView) {
    int id;
    // tv_title is searched first, so it is the id reported when both are missing.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rv_chips;
      RecyclerView rvChips = ViewBindings.findChildViewById(rootView, id);
      if (rvChips == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemStoriesCollectionSelectionBinding((LinearLayout) rootView, tvTitle, rvChips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
