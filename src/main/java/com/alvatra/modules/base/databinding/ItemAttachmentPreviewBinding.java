package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.SwitchableHandler;

/**
 * Binding for one attachment preview item. Every view looked up is also kept, so a missing one
 * fails inflate.
 */
public final class ItemAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cvAttachmentPreview;

  @NonNull
  public final AppCompatImageView ivAttachmentAction;

  @NonNull
  public final AppCompatImageView ivAttachmentPreview;

  @NonNull
  public final AppCompatImageView ivAttachmentRemove;

  @NonNull
  public final ProgressBar pbAttachmentPreview;

  /**
   * Four arguments are AppCompatImageView-typed, so swapping two of them compiles but binds the
   * wrong views.
   */
  public ItemAttachmentPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cvAttachmentPreview,
      @NonNull AppCompatImageView ivAttachmentAction,
      @NonNull AppCompatImageView ivAttachmentPreview,
      @NonNull AppCompatImageView ivAttachmentRemove, @NonNull ProgressBar pbAttachmentPreview) {
    this.rootView = rootView;
    this.cvAttachmentPreview = cvAttachmentPreview;
    this.ivAttachmentAction = ivAttachmentAction;
    this.ivAttachmentPreview = ivAttachmentPreview;
    this.ivAttachmentRemove = ivAttachmentRemove;
    this.pbAttachmentPreview = pbAttachmentPreview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Because this is not attached to parent, the returned root must be a FrameLayout for the cast
    // below.
    View rootView = inflater.inflate(R.layout.item_attachment_preview, parent, false);
    int id;
    // The first missing id is reported, in this order: card, action icon, preview image, remove
    // icon, progress bar.
    missingId: {
      id = R.id.cv_attachment_preview;
      MaterialCardView cvAttachmentPreview = ViewBindings.a(id, rootView);
      if (cvAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.iv_attachment_action;
      AppCompatImageView ivAttachmentAction = ViewBindings.a(id, rootView);
      if (ivAttachmentAction == null) {
        break missingId;
      }

      id = R.id.iv_attachment_preview;
      AppCompatImageView ivAttachmentPreview = ViewBindings.a(id, rootView);
      if (ivAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.iv_attachment_remove;
      AppCompatImageView ivAttachmentRemove = ViewBindings.a(id, rootView);
      if (ivAttachmentRemove == null) {
        break missingId;
      }

      id = R.id.pb_attachment_preview;
      ProgressBar pbAttachmentPreview = ViewBindings.a(id, rootView);
      if (pbAttachmentPreview == null) {
        break missingId;
      }

      return new ItemAttachmentPreviewBinding((FrameLayout) rootView, cvAttachmentPreview,
          ivAttachmentAction, ivAttachmentPreview, ivAttachmentRemove, pbAttachmentPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If fail returns, inflate yields null instead of a binding.
    SwitchableHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
