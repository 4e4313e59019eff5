/*
 * Binds the item_catalog_preview layout: a FrameLayout root holding an image, a selection view and
 * a click view. bind resolves the three by id in that order and returns a holder only when all
 * exist. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing one; for example, if selection and click are both absent, the message names selection.
 */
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

import com.alvatra.modules.products.R;

public final class ItemCatalogPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View selection;

  @NonNull
  public final View click;

  private ItemCatalogPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView image, @NonNull View selection, @NonNull View click) {
    this.rootView = rootView;
    this.image = image;
    this.selection = selection;
    this.click = click;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand when requested; true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_catalog_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      return new ItemCatalogPreviewBinding((FrameLayout) rootView, image, selection, click);
    }
    // The label and the local variable share the name missingId, which Java allows because labels
    // have their own namespace. Reaching this line means a break left id at the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
