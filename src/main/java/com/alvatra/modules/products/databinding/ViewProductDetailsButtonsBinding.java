/*
 * Holds direct references to the views of R.layout.view_product_details_buttons, so callers do not
 * have to repeat findViewById calls. Calls run inflate, then bind, then the constructor. inflate
 * builds the hierarchy, and bind looks up eleven ids beneath the root, stopping at the first one
 * it cannot find. Only when every lookup succeeds does bind pass the root and nine of the found
 * views to the constructor. The resulting object never reassigns its fields, and getRoot returns
 * the root so the caller can put it on screen.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvatra.modules.products.R;

public final class ViewProductDetailsButtonsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the top element of the layout must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id iv_add_to_cart. Field names in this class differ from their ids, so
   * when editing the layout, pair them through the lookups in bind rather than by name.
   */
  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivSubscribe;

  @NonNull
  public final LottieAnimationView lottieAddToCart;

  @NonNull
  public final ProgressBar subscribeProgress;

  @NonNull
  public final ProgressBar cartProgress;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final LinearLayout btnCart;

  @NonNull
  public final ConstraintLayout btnSubscribe;

  @NonNull
  public final LinearLayout btnMore;

  /**
   * Stores each view as given, with no checks of its own; the checks that none is null happen in
   * bind.
   */
  public ViewProductDetailsButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCart, @NonNull AppCompatImageView ivSubscribe,
      @NonNull LottieAnimationView lottieAddToCart, @NonNull ProgressBar subscribeProgress,
      @NonNull ProgressBar cartProgress, @NonNull TextView tvCart, @NonNull LinearLayout btnCart,
      @NonNull ConstraintLayout btnSubscribe, @NonNull LinearLayout btnMore) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivSubscribe = ivSubscribe;
    this.lottieAddToCart = lottieAddToCart;
    this.subscribeProgress = subscribeProgress;
    this.cartProgress = cartProgress;
    this.tvCart = tvCart;
    this.btnCart = btnCart;
    this.btnSubscribe = btnSubscribe;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left detached and gets no layout params from a container.
   */
  @NonNull
  public static ViewProductDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; the parent, if there is one, only
    // supplies layout params, and the single attach happens in the next step.
    View root = inflater.inflate(R.layout.view_product_details_buttons, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsButtonsBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to that lookup's id, so after a break it still names the view
    // that could not be found.
    int id;
    missingId: {
      id = R.id.iv_add_to_cart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.la_details;
      LottieAnimationView lottieAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (lottieAddToCart == null) {
        break missingId;
      }

      id = R.id.pb_subscribe;
      ProgressBar subscribeProgress = ViewBindings.findChildViewById(rootView, id);
      if (subscribeProgress == null) {
        break missingId;
      }

      id = R.id.progress_add_to_cart;
      ProgressBar cartProgress = ViewBindings.findChildViewById(rootView, id);
      if (cartProgress == null) {
        break missingId;
      }

      id = R.id.tv_to_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.v_add_to_cart;
      LinearLayout btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.v_subscribe;
      ConstraintLayout btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.v_to_cart;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // sp_end_detail and tv_subscribe must also be present for bind to succeed, even though the
      // binding keeps no field for either.
      id = R.id.sp_end_detail;
      Space spEndDetail = ViewBindings.findChildViewById(rootView, id);
      if (spEndDetail == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned a view; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewProductDetailsButtonsBinding((ConstraintLayout) rootView, ivCart, ivSubscribe,
          lottieAddToCart, subscribeProgress, cartProgress, tvCart, btnCart, btnSubscribe, btnMore);
    }
    // getResourceName returns the package:type/entry form, so a missing iv_check gives a message
    // that ends in id/iv_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
