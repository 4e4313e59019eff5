/*
 * Wraps the item_product_photo layout, whose root is a GestureFrameLayout holding one image view
 * under the id image. inflate builds the layout and hands its root to bind. bind casts the root
 * and finds the image, throwing NullPointerException with the id's name if the image is absent.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.zaldelin.R;

public final class ItemProductPhotoBinding implements ViewBinding {
  @NonNull
  private final GestureFrameLayout rootView;

  /**
   * Not looked up: bind stores the root itself here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final GestureFrameLayout gestureLayout;

  @NonNull
  public final AppCompatImageView imageView;

  private ItemProductPhotoBinding(@NonNull GestureFrameLayout rootView,
      @NonNull GestureFrameLayout gestureLayout, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.gestureLayout = gestureLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public GestureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root is returned, not parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_product_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a GestureFrameLayout fails with
      // ClassCastException rather than the missing-view message.
      GestureFrameLayout gestureLayout = (GestureFrameLayout) rootView;

      id = R.id.image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemProductPhotoBinding((GestureFrameLayout) rootView, gestureLayout, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
