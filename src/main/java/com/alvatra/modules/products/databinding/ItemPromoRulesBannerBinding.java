/*
 * Binds the item_promo_rules_banner layout: inflate builds the view tree from the layout resource
 * and passes its root to bind, which finds the banner container and image by id and stores them
 * with the root in final fields. Both inflate overloads end in bind, so a layout missing either id
 * fails the same way whichever entry point is used.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemPromoRulesBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerBanner;

  @NonNull
  public final AppCompatImageView ivBanner;

  private ItemPromoRulesBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerBanner, @NonNull AppCompatImageView ivBanner) {
    this.rootView = rootView;
    this.containerBanner = containerBanner;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoRulesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoRulesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params from parent without
    // adding the view; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_promo_rules_banner, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoRulesBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id holds the first one not found;
    // for example a missing iv_banner leaves id set to R.id.iv_banner.
    missingId: {
      id = R.id.container_banner;
      FrameLayout containerBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemPromoRulesBannerBinding((FrameLayout) rootView, containerBanner, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
