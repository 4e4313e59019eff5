/*
 * Holds typed references to the views of the item_document layout: a LinearLayout root with kind,
 * number and status texts, a status container and a status icon. inflate builds the view tree and
 * passes its root to bind. bind looks up each child by id in a fixed order and hands the results
 * to the private constructor. A binding therefore exists only when all five children were found,
 * and its final fields stay tied to that one view tree.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDocumentKind;

  @NonNull
  public final TextView tvDocumentNumber;

  @NonNull
  public final LinearLayout containerDocumentStatus;

  @NonNull
  public final AppCompatImageView ivDocumentStatus;

  @NonNull
  public final TextView tvDocumentStatus;

  private ItemDocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDocumentKind,
      @NonNull TextView tvDocumentNumber, @NonNull LinearLayout containerDocumentStatus,
      @NonNull AppCompatImageView ivDocumentStatus, @NonNull TextView tvDocumentStatus) {
    this.rootView = rootView;
    this.tvDocumentKind = tvDocumentKind;
    this.tvDocumentNumber = tvDocumentNumber;
    this.containerDocumentStatus = containerDocumentStatus;
    this.ivDocumentStatus = ivDocumentStatus;
    this.tvDocumentStatus = tvDocumentStatus;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, which the covariant return over
   * ViewBinding allows, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. The root is
    // then added by hand when requested and bound. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. After a break it names the view that was not found, and
    // the code after the labeled block turns it into the exception message.
    int id;
    missingId: {
      id = R.id.tv_document_kind;
      TextView tvDocumentKind = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentKind == null) {
        break missingId;
      }

      id = R.id.tv_document_number;
      TextView tvDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.container_document_status;
      LinearLayout containerDocumentStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerDocumentStatus == null) {
        break missingId;
      }

      id = R.id.iv_document_status;
      AppCompatImageView ivDocumentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentStatus == null) {
        break missingId;
      }

      id = R.id.tv_document_status;
      TextView tvDocumentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentStatus == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException here
      // instead of building a binding.
      return new ItemDocumentBinding((LinearLayout) rootView, tvDocumentKind, tvDocumentNumber,
          containerDocumentStatus, ivDocumentStatus, tvDocumentStatus);
    }
    // Reached only through a break. The failed id is resolved to its resource name of the form
    // package:id/entry, so an absent tv_document_number gives a message ending in
    // id/tv_document_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
