package com.alvatra.modules.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

/**
 * The root and the action button have the same type. With no inflate here, callers must supply
 * both non-null views themselves.
 */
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
  public final View getRoot() {
    return rootView;
  }
}
