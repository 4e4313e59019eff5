/*
 * Wraps the item_order_top_check layout and holds its ConstraintLayout root and four text views.
 * inflate inflates the layout without attaching it, adds the root to the parent when asked, and
 * passes it to bind. bind looks up the four children by id and either returns a complete binding
 * or throws NullPointerException naming the first missing id.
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

public final class ItemOrderTopCheckBinding implements ViewBinding {
  /**
   * Private root field; getRoot is the only way to reach it from outside.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCatalogCheck;

  @NonNull
  public final TextView tvCostCheck;

  @NonNull
  public final TextView tvTitleCatalogCheck;

  @NonNull
  public final TextView tvTitleCostCheck;

  private ItemOrderTopCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCatalogCheck, @NonNull TextView tvCostCheck,
      @NonNull TextView tvTitleCatalogCheck, @NonNull TextView tvTitleCostCheck) {
    this.rootView = rootView;
    this.tvCatalogCheck = tvCatalogCheck;
    this.tvCostCheck = tvCostCheck;
    this.tvTitleCatalogCheck = tvTitleCatalogCheck;
    this.tvTitleCostCheck = tvTitleCostCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTopCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params during inflation; the optional addView does the
    // attaching and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_top_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTopCheckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order catalog, cost, title catalog, title cost. For example, if
    // tv_catalog_check is present but tv_cost_check is not, the break leaves id at
    // R.id.tv_cost_check and the two title views are never searched.
    missingId: {
      id = R.id.tv_catalog_check;
      TextView tvCatalogCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogCheck == null) {
        break missingId;
      }

      id = R.id.tv_cost_check;
      TextView tvCostCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCheck == null) {
        break missingId;
      }

      id = R.id.tv_title_catalog_check;
      TextView tvTitleCatalogCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCatalogCheck == null) {
        break missingId;
      }

      id = R.id.tv_title_cost_check;
      TextView tvTitleCostCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCostCheck == null) {
        break missingId;
      }

      return new ItemOrderTopCheckBinding((ConstraintLayout) rootView, tvCatalogCheck, tvCostCheck,
          tvTitleCatalogCheck, tvTitleCostCheck);
    }
    // Only the break paths reach here, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
