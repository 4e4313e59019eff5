package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;
import com.braretra.utils.AspectRatioImageView;

/**
 * Holds the views of item_catalog_preview_big. The view under the content id is bound as a plain
 * View, so any widget type there satisfies it.
 */
public final class ItemCatalogPreviewBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final AspectRatioImageView previewImage;

  private ItemCatalogPreviewBigBinding(@NonNull FrameLayout rootView, @NonNull View overlayView,
      @NonNull AspectRatioImageView previewImage) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogPreviewBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_catalog_preview_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogPreviewBigBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.content;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.image;
      AspectRatioImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after both lookups succeeded.
      return new ItemCatalogPreviewBigBinding((FrameLayout) rootView, overlayView, previewImage);
    }
    // Only content or image can be reported, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
