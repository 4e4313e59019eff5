/*
 * Binds the homepage stories layout. inflate loads it and passes the root to bind, which requires
 * one RecyclerView child and wraps it with the LinearLayout root. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewHomepageStoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView stories;

  private ViewHomepageStoriesBinding(@NonNull final LinearLayout rootView,
                                     @NonNull final RecyclerView stories) {
    this.rootView = rootView;
    this.stories = stories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageStoriesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. Adding to the parent happens
    // afterwards and only when asked, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.view_homepage_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageStoriesBinding bind(@NonNull final View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The stories field comes from the id rv_nested_stories; the field name and id differ.
      id = R.id.rv_nested_stories;
      final RecyclerView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though the child was
      // found.
      return new ViewHomepageStoriesBinding((LinearLayout) rootView, stories);
    }
    // Only reached via the break, so id is rv_nested_stories.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
