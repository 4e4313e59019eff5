/*
 * Binds the search widget header, a LinearLayout with six required children: an arrow icon, a
 * cancel text, a clear icon, the query text field, a Space and a separator view. inflate builds
 * the layout unattached, attaches it on request, and passes it to bind. bind resolves the children
 * one by one in declaration order and creates the instance only if every lookup returned a view.
 * Otherwise it turns the id of the first missing child into a resource name for the exception.
 */
package com.braretra.databinding;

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

import com.zaldelin.R;

public final class ViewSearchWidgetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowSearchWidget;

  @NonNull
  public final TextView searchWidgetCancel;

  @NonNull
  public final AppCompatImageView searchWidgetClear;

  @NonNull
  public final AppCompatEditText searchWidgetQuery;

  @NonNull
  public final Space spSearch;

  @NonNull
  public final View vCancelSeparator;

  private ViewSearchWidgetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrowSearchWidget, @NonNull TextView searchWidgetCancel,
      @NonNull AppCompatImageView searchWidgetClear, @NonNull AppCompatEditText searchWidgetQuery,
      @NonNull Space spSearch, @NonNull View vCancelSeparator) {
    this.rootView = rootView;
    this.ivArrowSearchWidget = ivArrowSearchWidget;
    this.searchWidgetCancel = searchWidgetCancel;
    this.searchWidgetClear = searchWidgetClear;
    this.searchWidgetQuery = searchWidgetQuery;
    this.spSearch = spSearch;
    this.vCancelSeparator = vCancelSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent's layout params
    // without adding the view twice. A null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_search_widget_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchWidgetHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any null lookup breaks to the shared error path
    // below, with id set to that child.
    missingId: {
      id = R.id.iv_arrow_search_widget;
      AppCompatImageView ivArrowSearchWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSearchWidget == null) {
        break missingId;
      }

      id = R.id.search_widget_cancel;
      TextView searchWidgetCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchWidgetCancel == null) {
        break missingId;
      }

      id = R.id.search_widget_clear;
      AppCompatImageView searchWidgetClear = ViewBindings.findChildViewById(rootView, id);
      if (searchWidgetClear == null) {
        break missingId;
      }

      id = R.id.search_widget_query;
      AppCompatEditText searchWidgetQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchWidgetQuery == null) {
        break missingId;
      }

      id = R.id.sp_search;
      Space spSearch = ViewBindings.findChildViewById(rootView, id);
      if (spSearch == null) {
        break missingId;
      }

      // The separator is found as a plain View, so a view of any type with this id passes the
      // check.
      id = R.id.v_cancel_separator;
      View vCancelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCancelSeparator == null) {
        break missingId;
      }

      return new ViewSearchWidgetHeaderBinding((LinearLayout) rootView, ivArrowSearchWidget,
          searchWidgetCancel, searchWidgetClear, searchWidgetQuery, spSearch, vCancelSeparator);
    }
    // For example, if search_widget_query is missing, the spacer and separator are never searched
    // and the message names search_widget_query.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
