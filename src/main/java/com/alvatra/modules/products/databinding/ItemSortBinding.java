/*
 * Binds the item_sort layout: a LinearLayout root containing a LinearLayout with id click, a title
 * TextView, a check image and a separator view. inflate creates the tree and passes the root to
 * bind, which resolves the four children in order and stops at the first missing one. The holder
 * keeps final references, so each binding stays tied to the views it was built from.
 */
package com.alvatra.modules.products.databinding;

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

import com.alvatra.modules.products.R;

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id click and typed as LinearLayout, so the layout must use a LinearLayout or
   * subclass there.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final TextView tvTitleSort;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Plain View, so any widget type at separator_sort is accepted.
   */
  @NonNull
  public final View separatorSort;

  private ItemSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout click,
      @NonNull TextView tvTitleSort, @NonNull AppCompatImageView ivCheck,
      @NonNull View separatorSort) {
    this.rootView = rootView;
    this.click = click;
    this.tvTitleSort = tvTitleSort;
    this.ivCheck = ivCheck;
    this.separatorSort = separatorSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when the view is not attached.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    // A null parent here with attachToParent true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    int id;
    // If iv_check is missing, click and tv_title_sort are found first, id is left at R.id.iv_check
    // and the thrown message names it; separator_sort is not searched.
    missingId: {
      id = R.id.click;
      LinearLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.tv_title_sort;
      TextView tvTitleSort = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSort == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.separator_sort;
      View separatorSort = ViewBindings.findChildViewById(rootView, id);
      if (separatorSort == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemSortBinding((LinearLayout) rootView, click, tvTitleSort, ivCheck,
          separatorSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
