/*
 * Binds the search-widget header layout. bind looks up seven required children by id in a fixed
 * order and throws with the first missing id; otherwise it builds the binding from five of them
 * plus the root. Many public fields are aliases: etSearch, searchField, searchEditText and
 * searchEdit all name the searchInput EditText, ivClear and clearContainer the clear image,
 * searchContainer the container, and iconView the back arrow. rootSearchWidget is the root itself.
 * The cancel text and separator are checked in bind but fetched again inside the constructor.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class ViewSearchWidgetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout rootSearchWidget;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final Space spSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatEditText searchField;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final AppCompatImageView clearContainer;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView searchWidgetCancel;

  @NonNull
  public final View vCancelSeparator;

  @NonNull
  public final AppCompatEditText searchEdit;

  /**
   * The constructor is public, so a caller can pass views directly; even then searchWidgetCancel
   * and vCancelSeparator are taken from rootView by id rather than from the arguments.
   */
  public ViewSearchWidgetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView backButton,
      @NonNull LinearLayout rootSearchWidget, @NonNull AppCompatImageView clearButton,
      @NonNull AppCompatEditText searchInput, @NonNull Space spSearch) {
    this.rootView = rootView;
    this.container = container;
    this.backButton = backButton;
    this.rootSearchWidget = rootSearchWidget;
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.spSearch = spSearch;
    this.etSearch = searchInput;
    this.searchField = searchInput;
    this.searchEditText = searchInput;
    this.ivClear = clearButton;
    this.searchContainer = container;
    this.clearContainer = clearButton;
    this.iconView = backButton;
    // When reached through bind, these two findViewById calls find views, because bind already
    // required both ids under the same root before calling the constructor.
    this.searchWidgetCancel = rootView.findViewById(R.id.search_widget_cancel);
    this.vCancelSeparator = rootView.findViewById(R.id.v_cancel_separator);
    this.searchEdit = searchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while inflate still
    // returns the header root rather than the parent; attaching afterwards by hand needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_widget_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchWidgetHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing: container_search is
    // checked first and v_cancel_separator last, so a layout lacking both names only
    // container_search.
    missingId: {
      id = R.id.container_search;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_arrow_search_widget;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_widget_clear;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.search_widget_query;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.sp_search;
      Space spSearch = ViewBindings.findChildViewById(rootView, id);
      if (spSearch == null) {
        break missingId;
      }

      id = R.id.search_widget_cancel;
      TextView searchWidgetCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchWidgetCancel == null) {
        break missingId;
      }

      id = R.id.v_cancel_separator;
      View vCancelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCancelSeparator == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout and passed twice, once as the root and once as
      // rootSearchWidget; a root of another type throws ClassCastException here.
      return new ViewSearchWidgetHeaderBinding((LinearLayout) rootView, container, backButton,
          (LinearLayout) rootView, clearButton, searchInput, spSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
