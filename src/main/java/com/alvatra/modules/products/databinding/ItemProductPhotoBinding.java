/*
 * Wraps an existing view tree whose root is a GestureFrameLayout and whose child R.id.image is an
 * AppCompatImageView. There is no inflate method, so callers inflate the layout themselves and
 * pass its root to bind, which returns the holder or throws.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.alvatra.modules.products.R;

public final class ItemProductPhotoBinding implements ViewBinding {
  @NonNull
  private final GestureFrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  private ItemProductPhotoBinding(@NonNull GestureFrameLayout rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public GestureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // The search covers the descendants of rootView and returns null when none has this ID,
      // which leads to the exception below.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // If the root passed in is not a GestureFrameLayout, this cast throws ClassCastException
      // even when the image child exists.
      return new ItemProductPhotoBinding((GestureFrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
