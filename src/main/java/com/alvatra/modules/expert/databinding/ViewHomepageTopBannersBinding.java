/*
 * Binds the homepage top-banners layout to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up one required RecyclerCoverFlow child and builds the binding, or
 * throws naming the missing id. Unlike the other bindings here, the constructor is public, so
 * callers may also build one directly.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import recycler.coverflow.RecyclerCoverFlow;

import com.zaldelin.R;

public final class ViewHomepageTopBannersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerCoverFlow bannerList;

  @NonNull
  public final LinearLayout bannersBackground;

  /**
   * Assigned from the same constructor argument as bannerList, so both fields refer to one
   * RecyclerCoverFlow.
   */
  @NonNull
  public final RecyclerCoverFlow bannersList;

  public ViewHomepageTopBannersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerCoverFlow bannerList, @NonNull LinearLayout bannersBackground) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.bannersBackground = bannersBackground;
    this.bannersList = bannerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageTopBannersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomepageTopBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // bind needs. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_homepage_top_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageTopBannersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_cover_flow;
      RecyclerCoverFlow bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      return new ViewHomepageTopBannersBinding((LinearLayout) rootView, bannerList,
          (LinearLayout) rootView);
    }
    // Reached only through the break, with id still holding recycle_cover_flow. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
