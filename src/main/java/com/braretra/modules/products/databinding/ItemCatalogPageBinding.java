package com.braretra.modules.products.databinding;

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
import com.braretra.modules.products.R;

/**
 * Holds the views of item_catalog_page. The root GestureFrameLayout is also exposed as
 * gestureLayout, so getRoot and gestureLayout return the same object.
 */
public final class ItemCatalogPageBinding implements ViewBinding {
  @NonNull
  private final GestureFrameLayout rootView;

  @NonNull
  public final FrameLayout backgroundFrame;

  @NonNull
  public final GestureFrameLayout gestureLayout;

  @NonNull
  public final AppCompatImageView pageImage;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ItemCatalogPageBinding(@NonNull GestureFrameLayout rootView,
      @NonNull FrameLayout backgroundFrame, @NonNull GestureFrameLayout gestureLayout,
      @NonNull AppCompatImageView pageImage, @NonNull FrameLayout overlayFrame,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.backgroundFrame = backgroundFrame;
    this.gestureLayout = gestureLayout;
    this.pageImage = pageImage;
    this.overlayFrame = overlayFrame;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public GestureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_catalog_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.background;
      FrameLayout backgroundFrame = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFrame == null) {
        break missingId;
      }

      // gestureLayout has no id lookup because it is the root itself. The cast runs here, before
      // image, page_frame and progress are checked, so a root of another type throws
      // ClassCastException even if one of those is missing.
      GestureFrameLayout gestureLayout = (GestureFrameLayout) rootView;

      id = R.id.image;
      AppCompatImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.page_frame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemCatalogPageBinding((GestureFrameLayout) rootView, backgroundFrame,
          gestureLayout, pageImage, overlayFrame, progressBar);
    }
    // Reports the first child not found, checked in the order background, image, page_frame,
    // progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
