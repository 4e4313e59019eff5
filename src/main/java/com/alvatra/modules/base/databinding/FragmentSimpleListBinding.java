/*
 * Binds the simple list layout: a FrameLayout root holding a RecyclerView and a nothing-found
 * container whose image and text must also exist. bind checks four ids in order and throws on the
 * first one that is absent. The list and the container can each be reached under two field names
 * that share one instance.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class FragmentSimpleListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerNothingFound;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Same RecyclerView as recycleView; emptyContainer is likewise the same object as
   * containerNothingFound.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyContainer;

  public FragmentSimpleListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerNothingFound, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.containerNothingFound = containerNothingFound;
    this.recycleView = recycleView;
    this.recyclerView = recycleView;
    this.emptyContainer = containerNothingFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleListBinding bind(@NonNull View rootView) {
    // Reused for every lookup so the exception below reports whichever id failed first; if both
    // the list and the image are missing, only recycle_view is named.
    int id;
    missingId: {
      id = R.id.container_nothing_found;
      LinearLayout containerNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (containerNothingFound == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The nothing-found image and text are checked for presence but dropped, so code that needs
      // them must find them itself.
      id = R.id.iv_nothing_found;
      AppCompatImageView ivNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNothingFound == null) {
        break missingId;
      }

      id = R.id.tv_nothing_found;
      TextView tvNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNothingFound == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentSimpleListBinding((FrameLayout) rootView, containerNothingFound,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
