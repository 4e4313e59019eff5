/*
 * Binds the deep link banner layout, whose root is a CardView, to a clickable overlay view and a
 * banner image. inflate builds the tree and delegates to bind, which throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewBannerDeeplinkBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Filled by bind from the view with id click, not from an id matching the field name.
   */
  @NonNull
  public final View dfbDeplink;

  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * The root comes last among the parameters; bind passes the cast root in that third position.
   */
  public ViewBannerDeeplinkBinding(@NonNull View dfbDeplink, @NonNull AppCompatImageView ivBanner,
      @NonNull CardView rootView) {
    this.dfbDeplink = dfbDeplink;
    this.ivBanner = ivBanner;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerDeeplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the CardView root for bind rather than parent; addView attaches
    // it afterwards only on request.
    View root = inflater.inflate(R.layout.view_banner_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerDeeplinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.click;
      View dfbDeplink = ViewBindings.findChildViewById(rootView, id);
      if (dfbDeplink == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ViewBannerDeeplinkBinding(dfbDeplink, ivBanner, (CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
