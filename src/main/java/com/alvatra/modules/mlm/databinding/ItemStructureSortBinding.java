/*
 * Binds the item_structure_sort layout, whose LinearLayout root contains another LinearLayout, a
 * title text view and a check image. Callers either use inflate, which creates the views and then
 * calls bind, or call bind on an existing view. Either way all three children must be present or
 * binding throws.
 */
package com.alvatra.modules.mlm.databinding;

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

public final class ItemStructureSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout vSort;

  @NonNull
  public final TextView tvTitleSort;

  @NonNull
  public final AppCompatImageView ivCheckSort;

  private ItemStructureSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vSort,
      @NonNull TextView tvTitleSort, @NonNull AppCompatImageView ivCheckSort) {
    this.rootView = rootView;
    this.vSort = vSort;
    this.tvTitleSort = tvTitleSort;
    this.ivCheckSort = ivCheckSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStructureSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_structure_sort, parent, false);
    // With attachToParent true the view is added as parent's last child; with it false the caller
    // is left to add getRoot itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStructureSortBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order v_sort, tv_title_sort, iv_check_sort; if, say, v_sort is found but
    // tv_title_sort is not, the block is left with id equal to R.id.tv_title_sort and
    // iv_check_sort is never searched.
    missingId: {
      id = R.id.v_sort;
      LinearLayout vSort = ViewBindings.findChildViewById(rootView, id);
      if (vSort == null) {
        break missingId;
      }

      id = R.id.tv_title_sort;
      TextView tvTitleSort = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSort == null) {
        break missingId;
      }

      id = R.id.iv_check_sort;
      AppCompatImageView ivCheckSort = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSort == null) {
        break missingId;
      }

      return new ItemStructureSortBinding((LinearLayout) rootView, vSort, tvTitleSort, ivCheckSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
