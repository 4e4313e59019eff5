/*
 * Gives typed access to the products header, a ConstraintLayout whose five required children are
 * three image icons, a separator held as a plain View, and a text view for the current category.
 * Only bind creates an instance. It finds the children in a fixed order under the given root, and
 * the first one absent stops the search and raises an exception naming its id.
 */
package com.braretra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewProductsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClearCategory;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Typed as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View separatorHeader;

  @NonNull
  public final TextView tvCurrentCategory;

  private ViewProductsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivClearCategory,
      @NonNull AppCompatImageView ivShare, @NonNull View separatorHeader,
      @NonNull TextView tvCurrentCategory) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivClearCategory = ivClearCategory;
    this.ivShare = ivShare;
    this.separatorHeader = separatorHeader;
    this.tvCurrentCategory = tvCurrentCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. If iv_share and tv_current_category are both missing, only
      // iv_share is reported, since the block exits at the first null.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_clear_category;
      AppCompatImageView ivClearCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCategory == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.separator_header;
      View separatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (separatorHeader == null) {
        break missingId;
      }

      id = R.id.tv_current_category;
      TextView tvCurrentCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCategory == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, even after
      // every child was found.
      return new ViewProductsHeaderBinding((ConstraintLayout) rootView, ivArrow, ivClearCategory,
          ivShare, separatorHeader, tvCurrentCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
