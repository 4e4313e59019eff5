/*
 * Binds the fragment_order_list layout, whose ConstraintLayout root holds a swipe-refresh layout,
 * a RecyclerView, a ScrollView, a LinearLayout and two Material buttons. inflate turns the layout
 * into views and calls bind, which looks up all six children by id and returns the binding, or
 * throws when one is absent. The root field is private here, unlike in the mlm bindings, so
 * callers reach the root only through getRoot. The layout and ids come from the orders module's
 * own R class.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srOrderList;

  @NonNull
  public final RecyclerView rvOrdersList;

  @NonNull
  public final ScrollView svNoOrders;

  @NonNull
  public final LinearLayout containerNothingFoundOrders;

  @NonNull
  public final MaterialButton bFilterOrders;

  @NonNull
  public final MaterialButton bToProductsOrders;

  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout srOrderList, @NonNull RecyclerView rvOrdersList,
      @NonNull ScrollView svNoOrders, @NonNull LinearLayout containerNothingFoundOrders,
      @NonNull MaterialButton bFilterOrders, @NonNull MaterialButton bToProductsOrders) {
    this.rootView = rootView;
    this.srOrderList = srOrderList;
    this.rvOrdersList = rvOrdersList;
    this.svNoOrders = svNoOrders;
    this.containerNothingFoundOrders = containerNothingFoundOrders;
    this.bFilterOrders = bFilterOrders;
    this.bToProductsOrders = bToProductsOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root; layout parameters
    // still come from parent when it is given.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order: sr_order_list, rv_orders_list, sv_no_orders,
    // container_nothing_found_orders, b_filter_orders, b_to_products_orders. The first one that
    // returns null ends the block with id holding that id, so only one missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.sr_order_list;
      SwipeRefreshLayout srOrderList = ViewBindings.findChildViewById(rootView, id);
      if (srOrderList == null) {
        break missingId;
      }

      id = R.id.rv_orders_list;
      RecyclerView rvOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrdersList == null) {
        break missingId;
      }

      id = R.id.sv_no_orders;
      ScrollView svNoOrders = ViewBindings.findChildViewById(rootView, id);
      if (svNoOrders == null) {
        break missingId;
      }

      id = R.id.container_nothing_found_orders;
      LinearLayout containerNothingFoundOrders = ViewBindings.findChildViewById(rootView, id);
      if (containerNothingFoundOrders == null) {
        break missingId;
      }

      id = R.id.b_filter_orders;
      MaterialButton bFilterOrders = ViewBindings.findChildViewById(rootView, id);
      if (bFilterOrders == null) {
        break missingId;
      }

      id = R.id.b_to_products_orders;
      MaterialButton bToProductsOrders = ViewBindings.findChildViewById(rootView, id);
      if (bToProductsOrders == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; binding a view of another type
      // fails here with ClassCastException even after all children were found.
      return new FragmentOrderListBinding((ConstraintLayout) rootView, srOrderList, rvOrdersList,
          svNoOrders, containerNothingFoundOrders, bFilterOrders, bToProductsOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
