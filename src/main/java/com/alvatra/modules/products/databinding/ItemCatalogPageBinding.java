package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.alvatra.modules.products.R;

public final class ItemCatalogPageBinding implements ViewBinding {
  @NonNull
  private final GestureFrameLayout rootView;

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

  private ItemCatalogPageBinding(@NonNull GestureFrameLayout rootView,
      @NonNull GestureFrameLayout gestureRoot, @NonNull AppCompatImageView pageImage,
      @NonNull FrameLayout imageOverlay, @NonNull FrameLayout pinsContainer,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.gestureRoot = gestureRoot;
    this.pageImage = pageImage;
    this.imageOverlay = imageOverlay;
    this.pinsContainer = pinsContainer;
    this.videoContainer = videoContainer;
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
    int id;
    missingId: {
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

      return new ItemCatalogPageBinding((GestureFrameLayout) rootView,
          (GestureFrameLayout) rootView, pageImage, imageOverlay, pinsContainer, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
