/*
 * Binds a linear root to four children: an image, a title text, a see-all text and a nested
 * recycler view. inflate builds the tree and calls bind, which looks the four up by id one after
 * another and stops at the first one absent, throwing a NullPointerException that names that
 * resource.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewHomepageNamedBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView blockImageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView seeAllView;

  @NonNull
  public final RecyclerView nestedRecyclerView;

  private ViewHomepageNamedBlockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView blockImageView, @NonNull TextView titleView,
      @NonNull TextView seeAllView, @NonNull RecyclerView nestedRecyclerView) {
    this.rootView = rootView;
    this.blockImageView = blockImageView;
    this.titleView = titleView;
    this.seeAllView = seeAllView;
    this.nestedRecyclerView = nestedRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageNamedBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_homepage_named_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageNamedBlockBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so after a break it holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_block;
      AppCompatImageView blockImageView = ViewBindings.findChildViewById(rootView, id);
      if (blockImageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Assigning the generic result to TextView casts it, so the view with this id must be a
      // TextView or a subclass of it.
      id = R.id.b_see_all;
      TextView seeAllView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllView == null) {
        break missingId;
      }

      // The nested list reuses the id found in the other homepage block layouts.
      id = R.id.rv_nested;
      RecyclerView nestedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nestedRecyclerView == null) {
        break missingId;
      }

      // Construction happens only after all four views are found, so a binding never holds a null
      // child.
      return new ViewHomepageNamedBlockBinding((LinearLayout) rootView, blockImageView, titleView,
          seeAllView, nestedRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
