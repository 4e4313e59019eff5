/*
 * Gives typed access to the fragment_cart layout: a ConstraintLayout root holding a swipe-refresh
 * container, the cart list, a footer Group, sum and points texts and a continue button. bind looks
 * up the six children in a fixed order, and three of them are also stored under a second field
 * name. inflate builds the tree and delegates to bind. A holder is returned only when all six
 * views are found; otherwise bind throws naming the first absent one.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvCart;

  /**
   * As a ConstraintLayout Group, changing its visibility applies to every view it references,
   * which lets the footer be shown or hidden as one.
   */
  @NonNull
  public final Group gDynamicFooter;

  @NonNull
  public final AppCompatTextView tvSumFooterCart;

  @NonNull
  public final AppCompatTextView tvPointsFooterCart;

  @NonNull
  public final MaterialButton bContinueCart;

  @NonNull
  public final RecyclerView cartItemsList;

  @NonNull
  public final AppCompatTextView totalSumText;

  @NonNull
  public final AppCompatTextView totalPointsText;

  private FragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvCart,
      @NonNull Group gDynamicFooter, @NonNull AppCompatTextView tvSumFooterCart,
      @NonNull AppCompatTextView tvPointsFooterCart, @NonNull MaterialButton bContinueCart) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.rvCart = rvCart;
    this.gDynamicFooter = gDynamicFooter;
    this.tvSumFooterCart = tvSumFooterCart;
    this.tvPointsFooterCart = tvPointsFooterCart;
    this.bContinueCart = bContinueCart;
    // cartItemsList, totalSumText and totalPointsText are the same objects as rvCart,
    // tvSumFooterCart and tvPointsFooterCart. Setting an adapter or text through either name
    // changes the one view. These three fields are not looked up separately in bind.
    this.cartItemsList = rvCart;
    this.totalSumText = tvSumFooterCart;
    this.totalPointsText = tvPointsFooterCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root. When attachToParent is true, addView is
    // called on it, so it must be non-null.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    int id;
    // The order is swipe_refresh, rv_cart, g_dynamic_footer, tv_sum_footer_cart,
    // tv_points_footer_cart, then b_continue_cart. id is set before each search, so the first
    // absent view ends the block and is the one reported. For example, if both footer texts are
    // absent, only tv_sum_footer_cart appears in the message.
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_cart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.g_dynamic_footer;
      Group gDynamicFooter = ViewBindings.findChildViewById(rootView, id);
      if (gDynamicFooter == null) {
        break missingId;
      }

      id = R.id.tv_sum_footer_cart;
      AppCompatTextView tvSumFooterCart = ViewBindings.findChildViewById(rootView, id);
      if (tvSumFooterCart == null) {
        break missingId;
      }

      id = R.id.tv_points_footer_cart;
      AppCompatTextView tvPointsFooterCart = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsFooterCart == null) {
        break missingId;
      }

      id = R.id.b_continue_cart;
      MaterialButton bContinueCart = ViewBindings.findChildViewById(rootView, id);
      if (bContinueCart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. All six
      // children are non-null here, and the constructor derives the three second names from them.
      return new FragmentCartBinding((ConstraintLayout) rootView, swipeRefresh, rvCart,
          gDynamicFooter, tvSumFooterCart, tvPointsFooterCart, bContinueCart);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
