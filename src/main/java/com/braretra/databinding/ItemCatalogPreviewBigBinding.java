/*
 * Binds the item_catalog_preview_big layout, a FrameLayout root holding a click target and an
 * AspectRatioImageView. inflate builds the tree and defers to bind, which looks up two ids and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.braretra.utils.AspectRatioImageView;

public final class ItemCatalogPreviewBigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View clickZone;

  @NonNull
  public final AspectRatioImageView imageView;

  private ItemCatalogPreviewBigBinding(@NonNull FrameLayout rootView, @NonNull View clickZone,
      @NonNull AspectRatioImageView imageView) {
    this.rootView = rootView;
    this.clickZone = clickZone;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogPreviewBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catalog_preview_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogPreviewBigBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      // The field clickZone is found under the id click, not click_zone, so a rename on either
      // side must keep this pairing.
      id = R.id.click;
      View clickZone = ViewBindings.findChildViewById(rootView, id);
      if (clickZone == null) {
        break missingId;
      }

      id = R.id.image;
      // The view under image must be an AspectRatioImageView; any other image view there is still
      // found but fails the cast with a ClassCastException.
      AspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Both lookups succeeded; the FrameLayout cast of the root is the last step that can fail.
      return new ItemCatalogPreviewBigBinding((FrameLayout) rootView, clickZone, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
