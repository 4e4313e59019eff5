/*
 * Binds the item_catalog_page layout, whose root is a GestureFrameLayout from the gestures
 * library, around an image, an overlay, a click zone and a progress bar. inflate creates the tree
 * and passes it to bind, which looks up four child ids and takes the field gestureRoot directly
 * from the root. A missing child id aborts with a NullPointerException that names it.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.zaldelin.R;

public final class ItemCatalogPageBinding implements ViewBinding {
  @NonNull
  private final GestureFrameLayout rootView;

  @NonNull
  public final FrameLayout clickZone;

  /**
   * Holds the same object as rootView, so gestureRoot and getRoot() return the same view.
   */
  @NonNull
  public final GestureFrameLayout gestureRoot;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout imageOverlay;

  /**
   * A ContentLoadingProgressBar delays showing and holds itself visible for a minimum time on show
   * and hide, which avoids a brief flash for short loads.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  private ItemCatalogPageBinding(@NonNull GestureFrameLayout rootView,
      @NonNull FrameLayout clickZone, @NonNull GestureFrameLayout gestureRoot,
      @NonNull AppCompatImageView image, @NonNull FrameLayout imageOverlay,
      @NonNull ContentLoadingProgressBar progress) {
    this.rootView = rootView;
    this.clickZone = clickZone;
    this.gestureRoot = gestureRoot;
    this.image = image;
    this.imageOverlay = imageOverlay;
    this.progress = progress;
  }

  @Override
  @NonNull
  public GestureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catalog_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogPageBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      id = R.id.click_zone;
      FrameLayout clickZone = ViewBindings.findChildViewById(rootView, id);
      if (clickZone == null) {
        break missingId;
      }

      // gestureRoot is the root itself rather than a looked-up child, so this step has no id to
      // miss; a root of another type throws a ClassCastException here, before image is searched.
      GestureFrameLayout gestureRoot = (GestureFrameLayout) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      FrameLayout imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts give the same object.
      return new ItemCatalogPageBinding((GestureFrameLayout) rootView, clickZone, gestureRoot,
          image, imageOverlay, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
