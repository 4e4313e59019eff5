/*
 * Binds the item_goods_header_auto_order layout, a ConstraintLayout with two text views, to typed
 * fields. inflate inflates the layout without attaching, adds it to parent only when asked, then
 * calls bind. bind checks that both children exist and throws with the resource name of the first
 * one it cannot find.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemGoodsHeaderAutoOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProductsCount;

  @NonNull
  public final TextView tvSelectAll;

  private ItemGoodsHeaderAutoOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProductsCount, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.tvProductsCount = tvProductsCount;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsHeaderAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of parent; attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_header_auto_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsHeaderAutoOrderBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    // tv_products_count is checked first, so if both ids are missing only it is named in the
    // exception.
    missingId: {
      id = R.id.tv_products_count;
      TextView tvProductsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsCount == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGoodsHeaderAutoOrderBinding((ConstraintLayout) rootView, tvProductsCount,
          tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
