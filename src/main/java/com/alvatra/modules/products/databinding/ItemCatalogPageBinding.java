/*
 * Holds the views of the item_catalog_page layout, whose root is a GestureFrameLayout. inflate
 * creates the layout detached, adds it to the parent on request, then calls bind. bind resolves
 * eight children by id in a fixed order, stops at the first absent one, and throws a
 * NullPointerException with its resource name. The holder exposes the root twice and two children
 * under a second name each, so writing through one field changes what the other field shows.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.alvatra.modules.products.R;

public final class ItemCatalogPageBinding implements ViewBinding {
  @NonNull
  private final GestureFrameLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both parameters.
   */
  @NonNull
  public final GestureFrameLayout gestureRoot;

  @NonNull
  public final AppCompatImageView pageImage;

  @NonNull
  public final FrameLayout imageOverlay;

  @NonNull
  public final FrameLayout pinsContainer;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatImageView videoCover;

  @NonNull
  public final ProgressBar pbImagesPlacesList;

  /**
   * Alias of pinsContainer, assigned in the constructor rather than found by a lookup of its own.
   */
  @NonNull
  public final FrameLayout pins;

  /**
   * Alias of imageView, which bind finds under the id iv_overlay.
   */
  @NonNull
  public final View overlayView;

  private ItemCatalogPageBinding(@NonNull GestureFrameLayout rootView,
      @NonNull GestureFrameLayout gestureRoot, @NonNull AppCompatImageView pageImage,
      @NonNull FrameLayout imageOverlay, @NonNull FrameLayout pinsContainer,
      @NonNull FrameLayout videoContainer,
      @NonNull AppCompatImageView imageView,
      @NonNull PlayerView playerView,
      @NonNull AppCompatImageView videoCover,
      @NonNull ProgressBar pbImagesPlacesList) {
    this.rootView = rootView;
    this.gestureRoot = gestureRoot;
    this.pageImage = pageImage;
    this.imageOverlay = imageOverlay;
    this.pinsContainer = pinsContainer;
    this.videoContainer = videoContainer;
    this.imageView = imageView;
    this.playerView = playerView;
    this.videoCover = videoCover;
    this.pbImagesPlacesList = pbImagesPlacesList;
    // These two assignments reuse views already passed in, so pins == pinsContainer and
    // overlayView == imageView hold for every instance.
    this.pins = pinsContainer;
    this.overlayView = imageView;
  }

  @Override
  @NonNull
  public GestureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true; true with a null
    // parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_catalog_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids and field names differ here: pageImage comes from id image and imageOverlay from id
      // page_frame. The order of lookups decides which id is reported when several are absent.
      id = R.id.image;
      AppCompatImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.page_frame;
      FrameLayout imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.pins_container;
      FrameLayout pinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinsContainer == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      AppCompatImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.pb_images_places_list;
      ProgressBar pbImagesPlacesList = ViewBindings.findChildViewById(rootView, id);
      if (pbImagesPlacesList == null) {
        break missingId;
      }

      // The root is cast twice to GestureFrameLayout; a root of any other type throws
      // ClassCastException before the holder is built.
      return new ItemCatalogPageBinding((GestureFrameLayout) rootView,
          (GestureFrameLayout) rootView, pageImage, imageOverlay, pinsContainer, videoContainer, imageView, playerView, videoCover, pbImagesPlacesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
