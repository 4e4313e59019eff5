/*
 * Binds fragment_courses: a FrameLayout root with a LinearLayout container_empty and a
 * RecyclerView rv. The constructor is private, so bindings come only from bind, called directly or
 * through inflate. Each found view is stored under several field names: containerEmpty, emptyView
 * and emptyContainer share one view, as do rv and recyclerView.
 */
package com.alvatra.modules.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentCoursesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCoursesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerEmpty, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.containerEmpty = containerEmpty;
    this.rv = rv;
    // These fields hold references to the same objects, so a change made through any name shows
    // through the others.
    this.emptyView = containerEmpty;
    this.emptyContainer = containerEmpty;
    this.recyclerView = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order with container_empty first; if both views are missing, the message
      // names container_empty because the first break ends the block.
      id = R.id.container_empty;
      LinearLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a FrameLayout.
      return new FragmentCoursesBinding((FrameLayout) rootView, containerEmpty, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
