/*
 * Binds the webinar screen: a header with a back arrow, a layout holding the player view, a
 * preview container with a poster and play controls, a processing-video panel and an about list.
 * bind runs ten lookups below the given root in a fixed order and builds the binding only if all
 * of them succeed. Otherwise it reports the first id that was not found. The root itself is cast
 * to LinearLayout and becomes getRoot's result.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.evrimex.sdk.view.EvrimexPlayerView;

import com.zaldelin.R;

public final class FragmentWebinarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeaderPanel;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EvrimexPlayerView playerView;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final View vPlay;

  /**
   * Group, a ConstraintLayout helper, applies its visibility to each view it references, so
   * changing gPlay's visibility affects all of them at once.
   */
  @NonNull
  public final Group gPlay;

  @NonNull
  public final LinearLayout llProcessingVideo;

  @NonNull
  public final RecyclerView rvAbout;

  private FragmentWebinarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeaderPanel, @NonNull AppCompatImageView ivBackArrow,
      @NonNull ConstraintLayout constraintLayout, @NonNull EvrimexPlayerView playerView,
      @NonNull FrameLayout previewContainer, @NonNull AppCompatImageView ivPoster,
      @NonNull View vPlay, @NonNull Group gPlay, @NonNull LinearLayout llProcessingVideo,
      @NonNull RecyclerView rvAbout) {
    this.rootView = rootView;
    this.llHeaderPanel = llHeaderPanel;
    this.ivBackArrow = ivBackArrow;
    this.constraintLayout = constraintLayout;
    this.playerView = playerView;
    this.previewContainer = previewContainer;
    this.ivPoster = ivPoster;
    this.vPlay = vPlay;
    this.gPlay = gPlay;
    this.llProcessingVideo = llProcessingVideo;
    this.rvAbout = rvAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebinarBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path can turn the last attempted id into a
    // resource name for the exception message.
    int id;
    // Every lookup that returns null breaks out of this labeled block, skipping the constructor
    // call and falling through to the throw below. For example, if iv_poster is absent, the five
    // earlier lookups succeed, id holds R.id.iv_poster, and the message names that id.
    missingId: {
      id = R.id.ll_header_panel;
      LinearLayout llHeaderPanel = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderPanel == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      EvrimexPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.v_play;
      View vPlay = ViewBindings.findChildViewById(rootView, id);
      if (vPlay == null) {
        break missingId;
      }

      id = R.id.g_play;
      Group gPlay = ViewBindings.findChildViewById(rootView, id);
      if (gPlay == null) {
        break missingId;
      }

      id = R.id.ll_processing_video;
      LinearLayout llProcessingVideo = ViewBindings.findChildViewById(rootView, id);
      if (llProcessingVideo == null) {
        break missingId;
      }

      id = R.id.rv_about;
      RecyclerView rvAbout = ViewBindings.findChildViewById(rootView, id);
      if (rvAbout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, and that
      // check runs only after all ten children are found.
      return new FragmentWebinarBinding((LinearLayout) rootView, llHeaderPanel, ivBackArrow,
          constraintLayout, playerView, previewContainer, ivPoster, vPlay, gPlay,
          llProcessingVideo, rvAbout);
    }
    // getResourceName returns the qualified name of the id, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
