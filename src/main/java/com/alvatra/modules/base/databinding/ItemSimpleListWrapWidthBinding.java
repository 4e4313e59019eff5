/*
 * Wraps item_simple_list_wrap_width, a FrameLayout root with one RecyclerView looked up by
 * R.id.rv_item. The inflate overloads all reach the three-argument form, which inflates,
 * optionally attaches, and calls bind. bind throws when the list is missing, so a returned binding
 * always has a non-null list.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class ItemSimpleListWrapWidthBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  public ItemSimpleListWrapWidthBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    // Unlike ItemSimpleListBinding, this binding exposes the list under the single name list.
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleListWrapWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleListWrapWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemSimpleListWrapWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params; adding to parent happens
    // below when attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_simple_list_wrap_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleListWrapWidthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id is used by ItemSimpleListBinding, but findChildViewById searches only under
      // the given root, so the two layouts do not interfere.
      id = R.id.rv_item;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemSimpleListWrapWidthBinding((FrameLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
