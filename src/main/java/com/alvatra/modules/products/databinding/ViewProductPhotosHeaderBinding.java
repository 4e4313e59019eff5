/*
 * Binds an existing LinearLayout hierarchy to its back arrow, its TabLayout and its save-image
 * view. With no inflate method and a private constructor, callers must inflate the layout
 * themselves and pass the result to bind. bind checks the three ids in order and throws for the
 * first one it cannot find.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewProductPhotosHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatImageView ivSaveImage;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ViewProductPhotosHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backArrow, @NonNull TabLayout tabs,
      @NonNull AppCompatImageView ivSaveImage) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.tabs = tabs;
    this.ivSaveImage = ivSaveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductPhotosHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a missing tabs view is reported under its own id and
    // not under back_arrow.
    missingId: {
      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.iv_save_image;
      AppCompatImageView ivSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other top element makes bind throw
      // ClassCastException.
      return new ViewProductPhotosHeaderBinding((LinearLayout) rootView, backArrow, tabs,
          ivSaveImage);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
