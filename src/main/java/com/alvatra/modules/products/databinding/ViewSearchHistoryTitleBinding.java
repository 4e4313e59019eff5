package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

/**
 * Binding with the clear-all icon and the title text under a LinearLayout root.
 */
public final class ViewSearchHistoryTitleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView clearAll;

  public final TextView tvTitleSearch;

  public ViewSearchHistoryTitleBinding(LinearLayout rootView, AppCompatImageView clearAll,
      TextView tvTitleSearch) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.tvTitleSearch = tvTitleSearch;
  }

  /**
   * Both child ids are required. Lookup order decides which id the error names when both are
   * absent, so clear_all is reported first. The root is cast to LinearLayout only once both are
   * found.
   */
  public static ViewSearchHistoryTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.view_search_history_title, parent, false);
    int id;
    missingId: {
      id = R.id.clear_all;
      AppCompatImageView clearAll = (AppCompatImageView) ViewBindings.a(id, root);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.tv_title_search;
      TextView tvTitleSearch = (TextView) ViewBindings.a(id, root);
      if (tvTitleSearch == null) {
        break missingId;
      }

      return new ViewSearchHistoryTitleBinding((LinearLayout) root, clearAll, tvTitleSearch);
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
