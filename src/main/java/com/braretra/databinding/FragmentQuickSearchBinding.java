/*
 * Binds the quick-search screen, a ConstraintLayout holding a RecyclerView plus an image view and
 * a text view. inflate creates the tree from fragment_quick_search and calls bind. bind resolves
 * the three views in order and, if any is absent, throws naming the first missing id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentQuickSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNothingFound;

  @NonNull
  public final RecyclerView rvQuickSearch;

  @NonNull
  public final TextView tvNothingFound;

  private FragmentQuickSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNothingFound, @NonNull RecyclerView rvQuickSearch,
      @NonNull TextView tvNothingFound) {
    this.rootView = rootView;
    this.ivNothingFound = ivNothingFound;
    this.rvQuickSearch = rvQuickSearch;
    this.tvNothingFound = tvNothingFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters without
    // attaching the root. Attaching happens on the next line only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_quick_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_nothing_found, rv_quick_search, tv_nothing_found. If only the last is
    // missing, id holds R.id.tv_nothing_found when the block is left, and that name appears in the
    // exception.
    missingId: {
      id = R.id.iv_nothing_found;
      AppCompatImageView ivNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNothingFound == null) {
        break missingId;
      }

      id = R.id.rv_quick_search;
      RecyclerView rvQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickSearch == null) {
        break missingId;
      }

      id = R.id.tv_nothing_found;
      TextView tvNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNothingFound == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // another type.
      return new FragmentQuickSearchBinding((ConstraintLayout) rootView, ivNothingFound,
          rvQuickSearch, tvNothingFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
