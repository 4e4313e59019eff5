/*
 * Binds the promo add-to-cart layout to typed fields. inflate builds the view tree from
 * R.layout.view_product_details_buttons_promo and passes its root to bind. bind looks up six
 * required children by id and hands them, with the root, to the constructor. The lookups run in a
 * fixed order, and the first one that returns null ends the search, so the exception names exactly
 * that id. getRoot returns the ConstraintLayout the views were found under.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;
import com.google.android.material.button.MaterialButton;

public final class ViewProductDetailsButtonsPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final Group counterContainer;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View vChangeCountPromo;

  public ViewProductDetailsButtonsPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSelect, @NonNull Group counterContainer,
      @NonNull AppCompatImageView ivPlus, @NonNull AppCompatImageView ivMinus,
      @NonNull TextView tvCount, @NonNull View vChangeCountPromo) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.counterContainer = counterContainer;
    this.ivPlus = ivPlus;
    this.ivMinus = ivMinus;
    this.tvCount = tvCount;
    this.vChangeCountPromo = vChangeCountPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailsButtonsPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductDetailsButtonsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the addView below does the attaching. If attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_product_details_buttons_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsButtonsPromoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out to the code after it with id still set to the id
    // that failed. For example, if iv_reduce_promo is absent, id holds R.id.iv_reduce_promo and
    // the message names that resource.
    missingId: {
      id = R.id.b_add_to_cart_promo;
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.g_change_count_promo;
      Group counterContainer = ViewBindings.findChildViewById(rootView, id);
      if (counterContainer == null) {
        break missingId;
      }

      id = R.id.iv_increase_promo;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_reduce_promo;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.tv_quantity_promo;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v_change_count_promo;
      View vChangeCountPromo = ViewBindings.findChildViewById(rootView, id);
      if (vChangeCountPromo == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewProductDetailsButtonsPromoBinding((ConstraintLayout) rootView, btnSelect,
          counterContainer, ivPlus, ivMinus, tvCount, vChangeCountPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
