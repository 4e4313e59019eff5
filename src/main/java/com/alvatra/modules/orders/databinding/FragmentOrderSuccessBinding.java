/*
 * Binds the fragment_order_success layout, a LinearLayout root with two image views, a
 * swipe-refresh layout, a RecyclerView, two plain views and two Material buttons. inflate creates
 * the tree and passes it to bind. bind searches for the eight children one by one in a fixed order
 * and builds the binding only if every search succeeds; otherwise it throws a NullPointerException
 * naming the first missing id. The root field is private, so it is read through getRoot.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final SwipeRefreshLayout srOrder;

  @NonNull
  public final RecyclerView rvSuccess;

  /**
   * vBackBottom and sepButton are typed as plain View, so their lookups accept any view type under
   * v_back_bottom and sep_button.
   */
  @NonNull
  public final View vBackBottom;

  @NonNull
  public final View sepButton;

  @NonNull
  public final MaterialButton bPay;

  @NonNull
  public final MaterialButton bHome;

  /**
   * Private, so instances come only from bind after each of the eight child lookups has returned a
   * view.
   */
  private FragmentOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDelete,
      @NonNull SwipeRefreshLayout srOrder, @NonNull RecyclerView rvSuccess,
      @NonNull View vBackBottom, @NonNull View sepButton, @NonNull MaterialButton bPay,
      @NonNull MaterialButton bHome) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.srOrder = srOrder;
    this.rvSuccess = rvSuccess;
    this.vBackBottom = vBackBottom;
    this.sepButton = sepButton;
    this.bPay = bPay;
    this.bHome = bHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root. When attachToParent
    // is true, the view is then added as the last child of parent, which must not be null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Of the eight lookups, b_home comes last, so a missing b_home is reported only after all
    // seven earlier views have been looked up, with id left equal to R.id.b_home.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.sr_order;
      SwipeRefreshLayout srOrder = ViewBindings.findChildViewById(rootView, id);
      if (srOrder == null) {
        break missingId;
      }

      id = R.id.rv_success;
      RecyclerView rvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rvSuccess == null) {
        break missingId;
      }

      id = R.id.v_back_bottom;
      View vBackBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBackBottom == null) {
        break missingId;
      }

      id = R.id.sep_button;
      View sepButton = ViewBindings.findChildViewById(rootView, id);
      if (sepButton == null) {
        break missingId;
      }

      id = R.id.b_pay;
      MaterialButton bPay = ViewBindings.findChildViewById(rootView, id);
      if (bPay == null) {
        break missingId;
      }

      id = R.id.b_home;
      MaterialButton bHome = ViewBindings.findChildViewById(rootView, id);
      if (bHome == null) {
        break missingId;
      }

      return new FragmentOrderSuccessBinding((LinearLayout) rootView, ivBack, ivDelete, srOrder,
          rvSuccess, vBackBottom, sepButton, bPay, bHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
