/*
 * Binds a card-rooted cart promo layout to typed view references: inflate turns
 * R.layout.item_cart_promo into a view tree, bind looks up each required id under that root, and
 * the constructor stores the views it found in public final fields. bind checks twenty-four ids
 * but keeps only thirteen views plus the root. The other eleven are still checked, so a layout
 * lacking any of them makes bind throw even though no field exposes that view. Callers can also
 * build an instance straight from views they already hold, which skips every check.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemCartPromoBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the root to CardView
   * before building, so a layout with another root type fails there.
   */
  @NonNull
  private final CardView rootView;

  /**
   * b, c and d hold the Groups that bind finds under g_next, g_promo_code and g_starting_program,
   * in that order.
   */
  @NonNull
  public final Group b;

  @NonNull
  public final Group c;

  @NonNull
  public final Group d;

  @NonNull
  public final View separatorNext;

  @NonNull
  public final View separatorPromo;

  @NonNull
  public final View separatorStartingProgram;

  /**
   * h, i, j and k hold the views that bind finds under sv_next, tv_chip_gift, tv_chip_new and
   * tv_starting_program_icon.
   */
  @NonNull
  public final SwitchMaterial h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  /**
   * Field l takes the constructor's fourteenth argument and m its thirteenth, so after bind l is
   * the v_promos view and m is the v_promo_code view; n stays the v_starting_program view.
   */
  @NonNull
  public final View l;

  @NonNull
  public final View m;

  @NonNull
  public final View n;

  /**
   * Stores the views without checking them. A direct caller must pass them in bind's order, with
   * the v_promo_code, v_promos and v_starting_program views as the last three arguments.
   */
  public ItemCartPromoBinding(@NonNull CardView rootView, @NonNull Group b, @NonNull Group c,
      @NonNull Group d, @NonNull View separatorNext, @NonNull View separatorPromo,
      @NonNull View separatorStartingProgram, @NonNull SwitchMaterial h, @NonNull TextView i,
      @NonNull TextView j, @NonNull TextView k, @NonNull View vPromoCode, @NonNull View vPromos,
      @NonNull View vStartingProgram) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.separatorNext = separatorNext;
    this.separatorPromo = separatorPromo;
    this.separatorStartingProgram = separatorStartingProgram;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    // The views come in the ids' order; CartPromoAdapter's m opens the promo code dialog and l
    // the promotions (the actions that CartFragment hands it), n the starting program.
    this.l = vPromos;
    this.m = vPromoCode;
    this.n = vStartingProgram;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the inflater has no parent from which to build the
   * root's layout params.
   */
  @NonNull
  public static ItemCartPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. The returned root is
    // then the inflated view itself rather than the parent, which is what bind needs, while parent
    // still supplies layout params. A true attachToParent therefore needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_cart_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartPromoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the id that failed; the
    // labelled block lets any failed check jump straight to the error code below it.
    int id;
    missingId: {
      id = R.id.g_next;
      // Lookups run in a fixed order and stop at the first miss, so only the first absent id is
      // reported even when several are missing.
      Group b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.g_promo_code;
      Group c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.g_starting_program;
      Group d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.separator_next;
      View separatorNext = ViewBindings.findChildViewById(rootView, id);
      if (separatorNext == null) {
        break missingId;
      }

      id = R.id.separator_promo;
      View separatorPromo = ViewBindings.findChildViewById(rootView, id);
      if (separatorPromo == null) {
        break missingId;
      }

      id = R.id.separator_starting_program;
      View separatorStartingProgram = ViewBindings.findChildViewById(rootView, id);
      if (separatorStartingProgram == null) {
        break missingId;
      }

      id = R.id.sv_next;
      SwitchMaterial h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.tv_chip_gift;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.tv_chip_new;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.tv_starting_program_icon;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.v_promo_code;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.v_promos;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.v_starting_program;
      View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      // From here on the views are only checked for presence: bind drops them once every lookup
      // succeeds, but a missing one still makes bind throw.
      id = R.id.barrier_chips;
      Barrier barrierChips = ViewBindings.findChildViewById(rootView, id);
      if (barrierChips == null) {
        break missingId;
      }

      id = R.id.iv_arrow_promo;
      AppCompatImageView ivArrowPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPromo == null) {
        break missingId;
      }

      id = R.id.iv_arrow_promo_code;
      AppCompatImageView ivArrowPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPromoCode == null) {
        break missingId;
      }

      id = R.id.iv_arrow_starting_program;
      AppCompatImageView ivArrowStartingProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStartingProgram == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_promo;
      AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.iv_promo_code;
      AppCompatImageView ivPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_promo;
      TextView tvPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo == null) {
        break missingId;
      }

      id = R.id.tv_promo_code;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_starting_program;
      TextView tvStartingProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingProgram == null) {
        break missingId;
      }

      // Trace: local l (the v_promo_code view) fills the vPromoCode slot and becomes field m,
      // local m (the v_promos view) fills vPromos and becomes field l, and n stays n. The cast
      // throws ClassCastException if the root is not a CardView.
      return new ItemCartPromoBinding((CardView) rootView, b, c, d, separatorNext, separatorPromo,
          separatorStartingProgram, h, i, j, k, l, m, n);
    }
    // Example: if tv_chip_new is absent, id still holds R.id.tv_chip_new and getResourceName
    // returns its full package:type/entry name, so the message ends in id/tv_chip_new. This local
    // shares the label's name legally, since Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
