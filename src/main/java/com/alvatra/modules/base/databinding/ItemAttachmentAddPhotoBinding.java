/*
 * Binds a layout whose root is itself an AppCompatImageButton, so rootView and actionButton are
 * the same object.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.base.R;

public final class ItemAttachmentAddPhotoBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageButton rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  public ItemAttachmentAddPhotoBinding(@NonNull AppCompatImageButton rootView,
      @NonNull AppCompatImageButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so callers always give a parent and an attach flag;
   * attaching with a null parent fails at addView.
   */
  @NonNull
  public static ItemAttachmentAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentAddPhotoBinding bind(@NonNull View rootView) {
    // There is no child lookup and no missing-id error: any View is accepted, and a root that is
    // not a button fails only at the cast.
    return new ItemAttachmentAddPhotoBinding((AppCompatImageButton) rootView,
        (AppCompatImageButton) rootView);
  }
}
