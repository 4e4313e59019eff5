/*
 * Binds the R.layout.item_order_split layout to a CardView root, a FrameLayout, a RecyclerView and
 * two TextViews. inflate creates the tree, may attach it to a parent, and calls bind. bind checks
 * four ids in order and throws at the first one missing. The private constructor is used only
 * after all four succeed.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemOrderSplitBinding implements ViewBinding {
  /**
   * The layout's root is a CardView here, and getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView moreDetailsOrder;

  @NonNull
  public final FrameLayout rootBaseOrder;

  @NonNull
  public final RecyclerView splitPreviewList;

  @NonNull
  public final TextView orderNumber;

  private ItemOrderSplitBinding(@NonNull CardView rootView, @NonNull TextView moreDetailsOrder,
      @NonNull FrameLayout rootBaseOrder, @NonNull RecyclerView splitPreviewList,
      @NonNull TextView orderNumber) {
    this.rootView = rootView;
    this.moreDetailsOrder = moreDetailsOrder;
    this.rootBaseOrder = rootBaseOrder;
    this.splitPreviewList = splitPreviewList;
    this.orderNumber = orderNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout params without
    // attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSplitBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      // Assigned as TextView, so any TextView subclass under this id qualifies, while a non-text
      // view throws ClassCastException.
      id = R.id.b_more_details_order;
      TextView moreDetailsOrder = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsOrder == null) {
        break missingId;
      }

      id = R.id.root_base_order;
      FrameLayout rootBaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (rootBaseOrder == null) {
        break missingId;
      }

      // Assigned as RecyclerView; this binding finds it but does not give it an adapter or layout
      // manager.
      id = R.id.rv_split_preview;
      RecyclerView splitPreviewList = ViewBindings.findChildViewById(rootView, id);
      if (splitPreviewList == null) {
        break missingId;
      }

      // The same id is bound by ItemOrderBottomSheetBinding too, but the search here is limited to
      // this rootView.
      id = R.id.tv_order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException even after all
      // children were found.
      return new ItemOrderSplitBinding((CardView) rootView, moreDetailsOrder, rootBaseOrder,
          splitPreviewList, orderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
