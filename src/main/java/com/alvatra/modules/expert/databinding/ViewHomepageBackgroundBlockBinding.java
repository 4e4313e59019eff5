/*
 * Keeps typed references to the views of the view_homepage_background_block layout: a title, a
 * see-all button and a nested RecyclerView, so callers reach them without searching again. inflate
 * builds the tree and passes it to bind. bind finds each required child by id and creates the
 * immutable binding only when all three exist. If one is absent, it throws a NullPointerException
 * that names that id.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ViewHomepageBackgroundBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters, so either
   * field reaches the one LinearLayout.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton bSeeAll;

  @NonNull
  public final RecyclerView rvNested;

  private ViewHomepageBackgroundBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull TextView tvTitle, @NonNull MaterialButton bSeeAll,
      @NonNull RecyclerView rvNested) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
    this.bSeeAll = bSeeAll;
    this.rvNested = rvNested;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageBackgroundBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // the view is added below by hand. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_homepage_background_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageBackgroundBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break the variable holds the id of the
    // absent view. For example, if tv_title is found but b_see_all is not, the message names
    // b_see_all.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.b_see_all;
      MaterialButton bSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (bSeeAll == null) {
        break missingId;
      }

      id = R.id.rv_nested;
      RecyclerView rvNested = ViewBindings.findChildViewById(rootView, id);
      if (rvNested == null) {
        break missingId;
      }

      return new ViewHomepageBackgroundBlockBinding((LinearLayout) rootView,
          (LinearLayout) rootView, tvTitle, bSeeAll, rvNested);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
