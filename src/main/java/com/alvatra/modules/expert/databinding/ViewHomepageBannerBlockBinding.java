/*
 * Keeps typed references to the views of the view_homepage_banner_block layout: a title, a see-all
 * button, a banner image and a nested RecyclerView. inflate builds the tree and passes it to bind.
 * bind looks up the four children in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Only after all four are found does it cast the root and create the
 * binding.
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

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ViewHomepageBannerBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton bSeeAll;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final RecyclerView rvNested;

  private ViewHomepageBannerBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull TextView tvTitle, @NonNull MaterialButton bSeeAll,
      @NonNull AppCompatImageView ivBanner, @NonNull RecyclerView rvNested) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
    this.bSeeAll = bSeeAll;
    this.ivBanner = ivBanner;
    this.rvNested = rvNested;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageBannerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_homepage_banner_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageBannerBlockBinding bind(@NonNull View rootView) {
    int id;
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

      // The banner image is checked third. In a layout that lacks several views, the lookup order
      // decides which id the error reports.
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv_nested;
      RecyclerView rvNested = ViewBindings.findChildViewById(rootView, id);
      if (rvNested == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a LinearLayout
      // therefore fails here with a ClassCastException instead of the missing-view error.
      return new ViewHomepageBannerBlockBinding((LinearLayout) rootView, (LinearLayout) rootView,
          tvTitle, bSeeAll, ivBanner, rvNested);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
