/*
 * Binds the item_review_media_photo layout, a FrameLayout holding a ReviewZoomImageView for the
 * photo and a MaterialButton. inflate builds the tree and passes its root to bind, which looks up
 * both views by id and throws NullPointerException naming the first one it cannot find.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.alvatra.views.impl.widgets.ReviewZoomImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;
import com.google.android.material.button.MaterialButton;

public final class ItemReviewMediaPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ReviewZoomImageView ivReviewGalleryPhoto;

  @NonNull
  public final MaterialButton bReviewPhotoRetry;

  private ItemReviewMediaPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ReviewZoomImageView ivReviewGalleryPhoto, @NonNull MaterialButton bReviewPhotoRetry) {
    this.rootView = rootView;
    this.ivReviewGalleryPhoto = ivReviewGalleryPhoto;
    this.bReviewPhotoRetry = bReviewPhotoRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewMediaPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view joins parent just when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_review_media_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewMediaPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The photo view is searched first, so if both ids are missing the message names
    // iv_review_gallery_photo.
    missingId: {
      id = R.id.iv_review_gallery_photo;
      // ViewBindings.findChildViewById searches below rootView and skips rootView itself, so the
      // root cannot stand in for a missing child.
      ReviewZoomImageView ivReviewGalleryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewGalleryPhoto == null) {
        break missingId;
      }

      id = R.id.b_review_photo_retry;
      MaterialButton bReviewPhotoRetry = ViewBindings.findChildViewById(rootView, id);
      if (bReviewPhotoRetry == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemReviewMediaPhotoBinding((FrameLayout) rootView, ivReviewGalleryPhoto,
          bReviewPhotoRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
