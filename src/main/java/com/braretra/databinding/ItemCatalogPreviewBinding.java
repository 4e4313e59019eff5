/*
 * Binds the item_catalog_preview layout, whose FrameLayout root also serves as contentRoot, along
 * with an image and a selection view. inflate builds the tree and passes it to bind, which looks
 * up image and selection and throws a NullPointerException naming the first missing id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemCatalogPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the private rootView, made public under this name.
   */
  @NonNull
  public final FrameLayout contentRoot;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View selection;

  private ItemCatalogPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentRoot, @NonNull AppCompatImageView image,
      @NonNull View selection) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.image = image;
    this.selection = selection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catalog_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogPreviewBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      // Taken from the root by a cast, not by a lookup, so it has no id to miss; a root that is
      // not a FrameLayout throws a ClassCastException here, before any lookup.
      FrameLayout contentRoot = (FrameLayout) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selection;
      View selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which gives the same FrameLayout as
      // contentRoot.
      return new ItemCatalogPreviewBinding((FrameLayout) rootView, contentRoot, image, selection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
