/*
 * Binds a photo preview item. inflate creates item_product_photo_preview with a FrameLayout root,
 * and bind finds the ImageView by the image ID, throwing NullPointerException naming it when it is
 * absent.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemProductPhotoPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView image;

  public ItemProductPhotoPreviewBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView image) {
    this.rootLayout = rootLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemProductPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only supplies layout params, and addView attaches the
    // view afterwards when asked, failing on a null parent.
    View root = inflater.inflate(R.layout.item_product_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control breaks to the error path with id still set to image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemProductPhotoPreviewBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
