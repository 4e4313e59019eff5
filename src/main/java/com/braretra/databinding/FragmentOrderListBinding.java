/*
 * Holds typed references to the eleven child views of the fragment_order_list layout under a
 * ConstraintLayout root: two text buttons, a Group, two image views, a RecyclerView, a
 * SwipeRefreshLayout, a ScrollView and three text views. inflate builds the tree from the layout
 * and hands its root to bind, and bind can also wrap a view inflated elsewhere. bind checks the
 * eleven ids one after another and constructs the holder only if each one is found, so no field is
 * null. A missing view ends in an exception that names its id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * The root is private and reachable only through getRoot, while the child views are public final
 * fields set once in the constructor.
 */
public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterOrdersButton;

  @NonNull
  public final TextView toProductsOrdersButton;

  @NonNull
  public final Group nothingFoundContainer;

  @NonNull
  public final AppCompatImageView noOrdersImage;

  @NonNull
  public final AppCompatImageView nothingFoundImage;

  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ScrollView noOrdersScroll;

  @NonNull
  public final TextView noOrdersText;

  @NonNull
  public final TextView noOrdersLabel;

  @NonNull
  public final TextView nothingFoundText;

  /**
   * Private, so bind is the only way to create an instance, and its null checks cover every
   * argument.
   */
  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterOrdersButton, @NonNull TextView toProductsOrdersButton,
      @NonNull Group nothingFoundContainer, @NonNull AppCompatImageView noOrdersImage,
      @NonNull AppCompatImageView nothingFoundImage, @NonNull RecyclerView ordersList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ScrollView noOrdersScroll,
      @NonNull TextView noOrdersText, @NonNull TextView noOrdersLabel,
      @NonNull TextView nothingFoundText) {
    this.rootView = rootView;
    this.filterOrdersButton = filterOrdersButton;
    this.toProductsOrdersButton = toProductsOrdersButton;
    this.nothingFoundContainer = nothingFoundContainer;
    this.noOrdersImage = noOrdersImage;
    this.nothingFoundImage = nothingFoundImage;
    this.ordersList = ordersList;
    this.swipeRefresh = swipeRefresh;
    this.noOrdersScroll = noOrdersScroll;
    this.noOrdersText = noOrdersText;
    this.noOrdersLabel = noOrdersLabel;
    this.nothingFoundText = nothingFoundText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root and
    // parent only supplies layout parameters. Attaching happens through addView when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the error path after a break knows which lookup
    // failed.
    int id;
    // The order of lookups decides which id is reported. For example, if the first six views are
    // found and sr_order_list is absent, id is R.id.sr_order_list at the break, and sv_no_orders
    // through tv_nothing_found are never searched.
    missingId: {
      id = R.id.b_filter_orders;
      TextView filterOrdersButton = ViewBindings.findChildViewById(rootView, id);
      if (filterOrdersButton == null) {
        break missingId;
      }

      id = R.id.b_to_products_orders;
      TextView toProductsOrdersButton = ViewBindings.findChildViewById(rootView, id);
      if (toProductsOrdersButton == null) {
        break missingId;
      }

      id = R.id.container_nothing_found_orders;
      // A Group is looked up like any other view. Because findChildViewById is generic, assigning
      // its result to a typed local inserts a cast, so a view of another class under this id would
      // throw ClassCastException instead of breaking.
      Group nothingFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundContainer == null) {
        break missingId;
      }

      id = R.id.iv_no_orders;
      AppCompatImageView noOrdersImage = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersImage == null) {
        break missingId;
      }

      id = R.id.iv_nothing_found;
      AppCompatImageView nothingFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundImage == null) {
        break missingId;
      }

      id = R.id.rv_orders_list;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      id = R.id.sr_order_list;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.sv_no_orders;
      ScrollView noOrdersScroll = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersScroll == null) {
        break missingId;
      }

      id = R.id.tv_no_orders;
      TextView noOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersText == null) {
        break missingId;
      }

      id = R.id.tv_no_orders_label;
      TextView noOrdersLabel = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersLabel == null) {
        break missingId;
      }

      id = R.id.tv_nothing_found;
      TextView nothingFoundText = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundText == null) {
        break missingId;
      }

      // Several constructor parameters share the type TextView, so the compiler would not catch a
      // swap; the arguments must follow the constructor's parameter order exactly.
      return new FragmentOrderListBinding((ConstraintLayout) rootView, filterOrdersButton,
          toProductsOrdersButton, nothingFoundContainer, noOrdersImage, nothingFoundImage,
          ordersList, swipeRefresh, noOrdersScroll, noOrdersText, noOrdersLabel, nothingFoundText);
    }
    // getResourceName converts the failed id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
