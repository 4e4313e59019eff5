/*
 * Holds typed references to the views of an alert layout rooted in a LinearLayout: a title, a
 * message, a continue button, and a top and a bottom pair of an image view plus a plain view. The
 * constructor is private, so an instance only comes from bind. bind resolves each child id in a
 * fixed order and either returns a complete binding or throws before any instance exists, which
 * leaves every final field non-null once constructed.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ViewShowcaseAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTriangleTop;

  @NonNull
  public final View vTriangleTop;

  @NonNull
  public final TextView tvTitleShowcase;

  @NonNull
  public final TextView tvMessageShowcase;

  @NonNull
  public final MaterialButton bContinueShowcase;

  @NonNull
  public final AppCompatImageView ivTriangleBottom;

  @NonNull
  public final View vTriangleBottom;

  /**
   * Private so that each instance comes from bind, which has already checked every argument for
   * null.
   */
  private ViewShowcaseAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTriangleTop, @NonNull View vTriangleTop,
      @NonNull TextView tvTitleShowcase, @NonNull TextView tvMessageShowcase,
      @NonNull MaterialButton bContinueShowcase, @NonNull AppCompatImageView ivTriangleBottom,
      @NonNull View vTriangleBottom) {
    this.rootView = rootView;
    this.ivTriangleTop = ivTriangleTop;
    this.vTriangleTop = vTriangleTop;
    this.tvTitleShowcase = tvTitleShowcase;
    this.tvMessageShowcase = tvMessageShowcase;
    this.bContinueShowcase = bContinueShowcase;
    this.ivTriangleBottom = ivTriangleBottom;
    this.vTriangleBottom = vTriangleBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowcaseAlertBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and only a full
    // pass reaches the return. For example, if v_triangle_top is absent, iv_triangle_top has
    // already been found and id equals R.id.v_triangle_top when the break happens.
    missingId: {
      id = R.id.iv_triangle_top;
      AppCompatImageView ivTriangleTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleTop == null) {
        break missingId;
      }

      id = R.id.v_triangle_top;
      View vTriangleTop = ViewBindings.findChildViewById(rootView, id);
      if (vTriangleTop == null) {
        break missingId;
      }

      id = R.id.tv_title_showcase;
      TextView tvTitleShowcase = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShowcase == null) {
        break missingId;
      }

      id = R.id.tv_message_showcase;
      TextView tvMessageShowcase = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageShowcase == null) {
        break missingId;
      }

      id = R.id.b_continue_showcase;
      MaterialButton bContinueShowcase = ViewBindings.findChildViewById(rootView, id);
      if (bContinueShowcase == null) {
        break missingId;
      }

      id = R.id.iv_triangle_bottom;
      AppCompatImageView ivTriangleBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleBottom == null) {
        break missingId;
      }

      id = R.id.v_triangle_bottom;
      View vTriangleBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTriangleBottom == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other view type fails here with a
      // ClassCastException rather than with the missing-id message.
      return new ViewShowcaseAlertBinding((LinearLayout) rootView, ivTriangleTop, vTriangleTop,
          tvTitleShowcase, tvMessageShowcase, bContinueShowcase, ivTriangleBottom, vTriangleBottom);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
