/*
 * Wraps the photos header, a LinearLayout holding a back arrow image, a title, a save-image icon
 * and a tab layout. bind is the only way to build it. It finds the four children under the given
 * root in a fixed order and returns an instance only once all are present.
 */
package com.braretra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewProductPhotosHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView ivSaveImage;

  @NonNull
  public final TabLayout tabs;

  private ViewProductPhotosHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backArrow, @NonNull TextView headerTitle,
      @NonNull AppCompatImageView ivSaveImage, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.headerTitle = headerTitle;
    this.ivSaveImage = ivSaveImage;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductPhotosHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and goes to the error path, with id
    // still set to the child that was not found. For example, id is iv_save_image when only that
    // icon is absent.
    missingId: {
      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iv_save_image;
      AppCompatImageView ivSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveImage == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ViewProductPhotosHeaderBinding((LinearLayout) rootView, backArrow, headerTitle,
          ivSaveImage, tabs);
    }
    // The resource name of that id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
