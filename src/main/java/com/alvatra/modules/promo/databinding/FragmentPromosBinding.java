/*
 * Binds the fragment_promos layout, resolving eight child views from a LinearLayout root: a
 * no-promos container, the promo list, a footer Group, sum and points texts, two buttons and a
 * cart container. inflate produces the root and delegates to bind, which checks each id in order.
 * bind either constructs the binding or throws a NullPointerException naming the first missing id.
 * Three fields are alternate names for views already held under another name.
 */
package com.alvatra.modules.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class FragmentPromosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerNoPromos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Group gDynamicFooter;

  @NonNull
  public final TextView tvSumFooterPromo;

  @NonNull
  public final MaterialButton bNotDiscount;

  /**
   * Holds the view found under b_continue_promo; bContinuePromo refers to the same button.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final LinearLayout cartContainer;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final RecyclerView rvPromo;

  @NonNull
  public final MaterialButton bContinuePromo;

  private FragmentPromosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerNoPromos, @NonNull RecyclerView recyclerView,
      @NonNull Group gDynamicFooter, @NonNull TextView tvSumFooterPromo,
      @NonNull MaterialButton bNotDiscount, @NonNull MaterialButton button,
      @NonNull TextView pointsText, @NonNull LinearLayout cartContainer) {
    this.rootView = rootView;
    this.containerNoPromos = containerNoPromos;
    this.recyclerView = recyclerView;
    this.gDynamicFooter = gDynamicFooter;
    this.tvSumFooterPromo = tvSumFooterPromo;
    this.bNotDiscount = bNotDiscount;
    this.button = button;
    this.pointsText = pointsText;
    this.cartContainer = cartContainer;
    // Aliases: sumText is tvSumFooterPromo, rvPromo is recyclerView, and bContinuePromo is button.
    // Each pair is the same object, so either name reaches one view.
    this.sumText = tvSumFooterPromo;
    this.rvPromo = recyclerView;
    this.bContinuePromo = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so inflation can give the root matching layout params. Attaching is
    // left to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromosBinding bind(@NonNull View rootView) {
    int id;
    // On each break, id still holds the id just checked. For example, if everything through
    // b_not_discount is found but b_continue_promo is not, getResourceName below turns
    // R.id.b_continue_promo into the name in the message.
    missingId: {
      id = R.id.container_no_promos;
      LinearLayout containerNoPromos = ViewBindings.findChildViewById(rootView, id);
      if (containerNoPromos == null) {
        break missingId;
      }

      id = R.id.rv_promo;
      // The field recyclerView is filled from rv_promo, the same view the rvPromo alias names.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.g_dynamic_footer;
      Group gDynamicFooter = ViewBindings.findChildViewById(rootView, id);
      if (gDynamicFooter == null) {
        break missingId;
      }

      id = R.id.tv_sum_footer_promo;
      TextView tvSumFooterPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvSumFooterPromo == null) {
        break missingId;
      }

      id = R.id.b_not_discount;
      MaterialButton bNotDiscount = ViewBindings.findChildViewById(rootView, id);
      if (bNotDiscount == null) {
        break missingId;
      }

      id = R.id.b_continue_promo;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_points_footer_promo;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.container_cart_promo;
      LinearLayout cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException
      // replaces the missing-id error.
      return new FragmentPromosBinding((LinearLayout) rootView, containerNoPromos, recyclerView,
          gDynamicFooter, tvSumFooterPromo, bNotDiscount, button, pointsText, cartContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
