/*
 * Binds the search-history title row: a LinearLayout with a clear-all image and a title text. The
 * inflate overloads lead to bind, which finds the two children in order and throws naming the
 * first one missing. The constructor stores each child under two field names.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ViewSearchHistoryTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clearAll;

  @NonNull
  public final TextView tvTitleSearch;

  /**
   * Same object as clearAll, assigned from the one constructor argument.
   */
  @NonNull
  public final AppCompatImageView clearAllButton;

  /**
   * Same object as tvTitleSearch, so text set through either field changes one view.
   */
  @NonNull
  public final TextView titleText;

  public ViewSearchHistoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clearAll, @NonNull TextView tvTitleSearch) {
    this.rootView = rootView;
    this.clearAll = clearAll;
    this.tvTitleSearch = tvTitleSearch;
    // These two assignments make each pair of fields aliases rather than separate views.
    this.clearAllButton = clearAll;
    this.titleText = tvTitleSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ViewSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so that bind gets the LinearLayout root. If
    // attachToParent is true, addView is then called on parent, which must not be null.
    View root = inflater.inflate(R.layout.view_search_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHistoryTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the child that was not found. If
      // clear_all is absent, tv_title_search is never searched.
      id = R.id.clear_all;
      AppCompatImageView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.tv_title_search;
      TextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for the cast to succeed.
      return new ViewSearchHistoryTitleBinding((LinearLayout) rootView, clearAll, tvTitleSearch);
    }
    // The message carries the resource name of the id left by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
