/*
 * Binds an attachment row under a LinearLayout root: a container layout, a sign image, title and
 * description texts, and a bottom separator. inflate creates the item_attachment layout, and bind
 * resolves the five children by id. If one is not found, bind throws with the resource name of the
 * first such child.
 */
package com.alvatra.modules.education.databinding;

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

public final class ItemAttachmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Separate from rootView: it is found by R.id.container below the root, so it is a descendant
   * rather than the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View sepBottom;

  private ItemAttachmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatImageView ivSign, @NonNull TextView tvTitle,
      @NonNull TextView tvDescription, @NonNull View sepBottom) {
    this.rootView = rootView;
    this.container = container;
    this.ivSign = ivSign;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.sepBottom = sepBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always receives the row root; the view is attached below only on
    // request.
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For instance, a layout without
    // iv_sign leaves id at R.id.iv_sign, so the exception names it even if later views are also
    // absent.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      AppCompatImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.sep_bottom;
      View sepBottom = ViewBindings.findChildViewById(rootView, id);
      if (sepBottom == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAttachmentBinding((LinearLayout) rootView, container, ivSign, tvTitle,
          tvDescription, sepBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
