/*
 * Binds the fragment_review_media_gallery layout: a FrameLayout root holding a ViewPager2, a back
 * button, a progress bar, an info panel, three text views, a seek bar and two thumbnail
 * containers. inflate builds the tree and passes the root to bind, which resolves ten children by
 * ID in a fixed order and hands them to the private constructor. The constructor stores each view
 * in a final field. It also exposes the info panel a second time under container, so both fields
 * refer to one LinearLayout.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alvatra.modules.products.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentReviewMediaGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpReviewMedia;

  @NonNull
  public final MaterialButton bReviewGalleryBack;

  @NonNull
  public final ProgressBar progressReviewGalleryVideo;

  @NonNull
  public final LinearLayout vReviewGalleryInfo;

  @NonNull
  public final TextView tvReviewGalleryCounter;

  @NonNull
  public final TextView tvReviewGalleryAuthor;

  @NonNull
  public final TextView tvReviewGalleryText;

  @NonNull
  public final SeekBar sbReviewGalleryVideo;

  @NonNull
  public final HorizontalScrollView svReviewGalleryThumbnails;

  @NonNull
  public final LinearLayout llReviewGalleryThumbnails;

  @NonNull
  public final LinearLayout container;

  /**
   * Takes ten children but fills eleven fields; container has no parameter of its own.
   */
  private FragmentReviewMediaGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 vpReviewMedia, @NonNull MaterialButton bReviewGalleryBack,
      @NonNull ProgressBar progressReviewGalleryVideo, @NonNull LinearLayout vReviewGalleryInfo,
      @NonNull TextView tvReviewGalleryCounter, @NonNull TextView tvReviewGalleryAuthor,
      @NonNull TextView tvReviewGalleryText, @NonNull SeekBar sbReviewGalleryVideo,
      @NonNull HorizontalScrollView svReviewGalleryThumbnails,
      @NonNull LinearLayout llReviewGalleryThumbnails) {
    this.rootView = rootView;
    this.vpReviewMedia = vpReviewMedia;
    this.bReviewGalleryBack = bReviewGalleryBack;
    this.progressReviewGalleryVideo = progressReviewGalleryVideo;
    this.vReviewGalleryInfo = vReviewGalleryInfo;
    this.tvReviewGalleryCounter = tvReviewGalleryCounter;
    this.tvReviewGalleryAuthor = tvReviewGalleryAuthor;
    this.tvReviewGalleryText = tvReviewGalleryText;
    this.sbReviewGalleryVideo = sbReviewGalleryVideo;
    this.svReviewGalleryThumbnails = svReviewGalleryThumbnails;
    this.llReviewGalleryThumbnails = llReviewGalleryThumbnails;
    // container is the same object as vReviewGalleryInfo, not a separate view, so visibility or
    // children changed through either field affect the one info panel.
    this.container = vReviewGalleryInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the gallery's FrameLayout; true
    // would return parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_review_media_gallery, parent, false);
    // Attaching needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewMediaGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's parameter order, and at the first null, id names that view.
    // For instance, a layout without sb_review_gallery_video gets seven successful lookups, then
    // the error reports that ID.
    missingId: {
      id = R.id.vp_review_media;
      ViewPager2 vpReviewMedia = ViewBindings.findChildViewById(rootView, id);
      if (vpReviewMedia == null) {
        break missingId;
      }

      id = R.id.b_review_gallery_back;
      MaterialButton bReviewGalleryBack = ViewBindings.findChildViewById(rootView, id);
      if (bReviewGalleryBack == null) {
        break missingId;
      }

      id = R.id.progress_review_gallery_video;
      ProgressBar progressReviewGalleryVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressReviewGalleryVideo == null) {
        break missingId;
      }

      id = R.id.v_review_gallery_info;
      LinearLayout vReviewGalleryInfo = ViewBindings.findChildViewById(rootView, id);
      if (vReviewGalleryInfo == null) {
        break missingId;
      }

      id = R.id.tv_review_gallery_counter;
      TextView tvReviewGalleryCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewGalleryCounter == null) {
        break missingId;
      }

      id = R.id.tv_review_gallery_author;
      TextView tvReviewGalleryAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewGalleryAuthor == null) {
        break missingId;
      }

      id = R.id.tv_review_gallery_text;
      TextView tvReviewGalleryText = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewGalleryText == null) {
        break missingId;
      }

      id = R.id.sb_review_gallery_video;
      SeekBar sbReviewGalleryVideo = ViewBindings.findChildViewById(rootView, id);
      if (sbReviewGalleryVideo == null) {
        break missingId;
      }

      id = R.id.sv_review_gallery_thumbnails;
      HorizontalScrollView svReviewGalleryThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (svReviewGalleryThumbnails == null) {
        break missingId;
      }

      id = R.id.ll_review_gallery_thumbnails;
      LinearLayout llReviewGalleryThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (llReviewGalleryThumbnails == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new FragmentReviewMediaGalleryBinding((FrameLayout) rootView, vpReviewMedia,
          bReviewGalleryBack, progressReviewGalleryVideo, vReviewGalleryInfo,
          tvReviewGalleryCounter, tvReviewGalleryAuthor, tvReviewGalleryText, sbReviewGalleryVideo,
          svReviewGalleryThumbnails, llReviewGalleryThumbnails);
    }
    // Converts the failing ID to its package:type/entry name for the message; an ID unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
