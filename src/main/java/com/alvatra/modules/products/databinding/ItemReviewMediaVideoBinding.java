/*
 * Binds the item_review_media_video layout: a FrameLayout root holding a media3 PlayerView, a
 * preview image and a view at v_review_video_retry. inflate creates the tree and hands the root to
 * bind, which looks up the three children in order and builds the holder only when all are
 * present. A failed lookup ends in a NullPointerException whose text carries the resource name of
 * the missing id.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemReviewMediaVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView pvReviewVideo;

  @NonNull
  public final AppCompatImageView ivReviewVideoPreview;

  /**
   * Typed as plain View, so the lookup accepts whatever widget the layout puts at
   * v_review_video_retry.
   */
  @NonNull
  public final View vReviewVideoRetry;

  private ItemReviewMediaVideoBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView pvReviewVideo, @NonNull AppCompatImageView ivReviewVideoPreview,
      @NonNull View vReviewVideoRetry) {
    this.rootView = rootView;
    this.pvReviewVideo = pvReviewVideo;
    this.ivReviewVideoPreview = ivReviewVideoPreview;
    this.vReviewVideoRetry = vReviewVideoRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root parent-derived layout
    // params; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_review_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewMediaVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: the return inside runs only when all three lookups
    // succeed, and any break falls through to the throw with id still naming the failed lookup.
    missingId: {
      id = R.id.pv_review_video;
      PlayerView pvReviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (pvReviewVideo == null) {
        break missingId;
      }

      id = R.id.iv_review_video_preview;
      AppCompatImageView ivReviewVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewVideoPreview == null) {
        break missingId;
      }

      id = R.id.v_review_video_retry;
      View vReviewVideoRetry = ViewBindings.findChildViewById(rootView, id);
      if (vReviewVideoRetry == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemReviewMediaVideoBinding((FrameLayout) rootView, pvReviewVideo,
          ivReviewVideoPreview, vReviewVideoRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
