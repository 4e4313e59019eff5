/*
 * Binds the item_product_sort layout, under a ConstraintLayout root, to six child views: two plain
 * Views, two image views, a Space and a TextView. inflate builds the tree and calls bind. bind
 * fetches each id in turn and passes the views to the private constructor. The first id not found
 * ends binding with a NullPointerException that names it.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemProductSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying the click id satisfies the lookup.
   */
  @NonNull
  public final View click;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final View separatorSort;

  @NonNull
  public final Space spSort;

  @NonNull
  public final TextView tvTitleSort;

  private ItemProductSortBinding(@NonNull ConstraintLayout rootView, @NonNull View click,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivSort,
      @NonNull View separatorSort, @NonNull Space spSort, @NonNull TextView tvTitleSort) {
    this.rootView = rootView;
    this.click = click;
    this.ivCheck = ivCheck;
    this.ivSort = ivSort;
    this.separatorSort = separatorSort;
    this.spSort = spSort;
    this.tvTitleSort = tvTitleSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing the parent with attach set to false gives the root proper layout parameters. The
   * optional addView afterwards still lets bind receive the ConstraintLayout itself.
   */
  @NonNull
  public static ItemProductSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSortBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, so the exception below can name the missing view.
    int id;
    // Each failed lookup breaks out of this block. Ids are tried from click down to tv_title_sort,
    // and the first absent one is the one reported.
    missingId: {
      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.separator_sort;
      View separatorSort = ViewBindings.findChildViewById(rootView, id);
      if (separatorSort == null) {
        break missingId;
      }

      id = R.id.sp_sort;
      Space spSort = ViewBindings.findChildViewById(rootView, id);
      if (spSort == null) {
        break missingId;
      }

      id = R.id.tv_title_sort;
      TextView tvTitleSort = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSort == null) {
        break missingId;
      }

      // Reached only when all six ids were found. The cast makes a root of another type fail with
      // ClassCastException instead of a missing-id error.
      return new ItemProductSortBinding((ConstraintLayout) rootView, click, ivCheck, ivSort,
          separatorSort, spSort, tvTitleSort);
    }
    // id still holds the failed lookup; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
