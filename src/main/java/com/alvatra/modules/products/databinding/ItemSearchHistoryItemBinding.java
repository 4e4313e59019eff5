package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

/**
 * Holds the views of one search-history row. rootView and rootLayout are always the same
 * ConstraintLayout instance.
 */
public final class ItemSearchHistoryItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView delete;

  public final AppCompatTextView query;

  public final View separatorHistory;

  public ItemSearchHistoryItemBinding(ConstraintLayout rootView, ConstraintLayout rootLayout,
      AppCompatImageView delete, AppCompatTextView query, View separatorHistory) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.delete = delete;
    this.query = query;
    this.separatorHistory = separatorHistory;
  }

  /**
   * attachToRoot is false, so parent only supplies layout params and the caller adds the row
   * itself. The layout root must be a ConstraintLayout, or the cast throws.
   */
  public static ItemSearchHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_search_history_item, parent, false);
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    // id always holds the last id tried, so the failure message names the view that was absent.
    int id;
    missingId: {
      id = R.id.delete;
      AppCompatImageView delete = (AppCompatImageView) ViewBindings.a(id, root);
      if (delete == null) {
        break missingId;
      }

      // iv_arrow must be present even though the binding keeps no field for it.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.a(id, root);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.query;
      AppCompatTextView query = (AppCompatTextView) ViewBindings.a(id, root);
      if (query == null) {
        break missingId;
      }

      id = R.id.separator_history;
      View separatorHistory = ViewBindings.a(id, root);
      if (separatorHistory == null) {
        break missingId;
      }

      return new ItemSearchHistoryItemBinding(rootLayout, rootLayout, delete, query,
          separatorHistory);
    }
    String missingId = root.getResources().getResourceName(id);
    SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
