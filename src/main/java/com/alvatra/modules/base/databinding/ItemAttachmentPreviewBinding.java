/*
 * Binds an attachment preview cell: a FrameLayout root with a card, the preview, action and remove
 * images, and a progress bar. bind looks up all five by id in that order and stops at the first
 * missing one with a NullPointerException naming it. Four of the views are also exposed under
 * short aliases that are the same instances.
 */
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

import com.alvatra.modules.base.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The card view has no alias; it can only be reached as cvAttachmentPreview.
   */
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
   * actionIcon, previewImage, progressBar and removeIcon alias ivAttachmentAction,
   * ivAttachmentPreview, pbAttachmentPreview and ivAttachmentRemove.
   */
  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView removeIcon;

  /**
   * The aliases come from these parameters, so a caller who swaps two image views swaps them under
   * both names.
   */
  public ItemAttachmentPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cvAttachmentPreview, @NonNull AppCompatImageView ivAttachmentAction,
      @NonNull AppCompatImageView ivAttachmentPreview,
      @NonNull AppCompatImageView ivAttachmentRemove, @NonNull ProgressBar pbAttachmentPreview) {
    this.rootView = rootView;
    this.cvAttachmentPreview = cvAttachmentPreview;
    this.ivAttachmentAction = ivAttachmentAction;
    this.ivAttachmentPreview = ivAttachmentPreview;
    this.ivAttachmentRemove = ivAttachmentRemove;
    this.pbAttachmentPreview = pbAttachmentPreview;
    this.actionIcon = ivAttachmentAction;
    this.previewImage = ivAttachmentPreview;
    this.progressBar = pbAttachmentPreview;
    this.removeIcon = ivAttachmentRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Default overload: no parent, and nothing is attached.
   */
  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding bind(@NonNull View rootView) {
    // Tracks the current id so the failure path can name it; for example, if only
    // pb_attachment_preview is absent, the first four lookups pass and the error names the
    // progress bar id.
    int id;
    missingId: {
      id = R.id.cv_attachment_preview;
      MaterialCardView cvAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (cvAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.iv_attachment_action;
      AppCompatImageView ivAttachmentAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentAction == null) {
        break missingId;
      }

      id = R.id.iv_attachment_preview;
      AppCompatImageView ivAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentPreview == null) {
        break missingId;
      }

      id = R.id.iv_attachment_remove;
      AppCompatImageView ivAttachmentRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentRemove == null) {
        break missingId;
      }

      id = R.id.pb_attachment_preview;
      ProgressBar pbAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (pbAttachmentPreview == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other root type throws ClassCastException.
      return new ItemAttachmentPreviewBinding((FrameLayout) rootView, cvAttachmentPreview,
          ivAttachmentAction, ivAttachmentPreview, ivAttachmentRemove, pbAttachmentPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
