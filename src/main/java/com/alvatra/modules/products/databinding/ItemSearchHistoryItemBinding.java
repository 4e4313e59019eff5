/*
 * Wraps one row of the search-history list: the three inflate overloads all reach the third one,
 * which inflates item_search_history_item and hands the root to bind, and bind looks up the
 * required children and builds the binding. The constructor stores each child twice, under two
 * field names. Inflation always passes false for attaching and then adds the root to the parent by
 * hand. As a result, bind always receives the layout's own root and not the parent.
 */
package com.alvatra.modules.products.databinding;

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

import com.alvatra.modules.products.R;

public final class ItemSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatTextView query;

  @NonNull
  public final View separatorHistory;

  /**
   * Holds the same object as query; the constructor assigns both from one argument.
   */
  @NonNull
  public final AppCompatTextView queryText;

  /**
   * Holds the same object as delete, so listeners set through either field act on one view.
   */
  @NonNull
  public final AppCompatImageView deleteButton;

  public ItemSearchHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView delete,
      @NonNull AppCompatTextView query, @NonNull View separatorHistory) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.delete = delete;
    this.query = query;
    this.separatorHistory = separatorHistory;
    // Both names of each pair point to one view, so a change made through one name shows through
    // the other.
    this.queryText = query;
    this.deleteButton = delete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's root rather than the parent,
    // which is what bind must cast. A non-null parent still supplies layout params for the root's
    // layout_ attributes.
    View root = inflater.inflate(R.layout.item_search_history_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first child not found.
    // For example, if delete and query are found but separator_history is not, id stays
    // R.id.separator_history and the message reports that name.
    missingId: {
      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.query;
      AppCompatTextView query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.separator_history;
      View separatorHistory = ViewBindings.findChildViewById(rootView, id);
      if (separatorHistory == null) {
        break missingId;
      }

      // iv_arrow must exist for bind to succeed, but the view is not kept in any field.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException; rootView and rootLayout receive the same object.
      return new ItemSearchHistoryItemBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView, delete, query, separatorHistory);
    }
    // getResourceName turns the numeric id into its resource name so that the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
