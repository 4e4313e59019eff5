/*
 * Wraps the item_search_history_item layout, exposing its root twice, as rootView and as
 * itemLayout, plus delete and arrow images, a query text and a separator view. inflate creates the
 * tree and hands the root to bind, which casts the root, then looks up the four children in order
 * and throws naming the first one missing.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemSearchHistoryItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot or the itemLayout field, which refers to the
   * same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView deleteImageView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatTextView queryTextView;

  @NonNull
  public final View separatorView;

  private ItemSearchHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatImageView deleteImageView,
      @NonNull AppCompatImageView arrowImageView, @NonNull AppCompatTextView queryTextView,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.deleteImageView = deleteImageView;
    this.arrowImageView = arrowImageView;
    this.queryTextView = queryTextView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than looked up by ID, so itemLayout and rootView are one
      // object; a root that is not a ConstraintLayout fails here with ClassCastException before
      // any lookup.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.delete;
      AppCompatImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.query;
      AppCompatTextView queryTextView = ViewBindings.findChildViewById(rootView, id);
      if (queryTextView == null) {
        break missingId;
      }

      // Checked last, so it is only reported when the delete, arrow and query views were all
      // found.
      id = R.id.separator_history;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new ItemSearchHistoryItemBinding((ConstraintLayout) rootView, itemLayout,
          deleteImageView, arrowImageView, queryTextView, separatorView);
    }
    // id still holds the ID of the failed lookup, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
