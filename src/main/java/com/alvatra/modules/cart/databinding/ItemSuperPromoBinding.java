/*
 * Binds the layout item_super_promo, whose root is a MaterialCardView, to four exposed children:
 * an image view, a RecyclerView, a Space and a plain View. bind looks up six ids in order and
 * throws a NullPointerException naming the first one absent. It keeps only the first four views;
 * sp_title and tv_title_promo must exist but are not stored.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSuperPromoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Field names don't follow the ids. cvBonusSuperPromo comes from iv_arrow, cRvProducts from rv,
   * cTvPointsPurchasesCount from sp_bottom_title and cTvSuperPromo from v_title, so match fields
   * to the layout by id.
   */
  @NonNull
  public final AppCompatImageView cvBonusSuperPromo;

  @NonNull
  public final RecyclerView cRvProducts;

  /**
   * A Space, not a TextView, so it carries no text.
   */
  @NonNull
  public final Space cTvPointsPurchasesCount;

  @NonNull
  public final View cTvSuperPromo;

  public ItemSuperPromoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView cvBonusSuperPromo, @NonNull RecyclerView cRvProducts,
      @NonNull Space cTvPointsPurchasesCount, @NonNull View cTvSuperPromo) {
    this.rootView = rootView;
    this.cvBonusSuperPromo = cvBonusSuperPromo;
    this.cRvProducts = cRvProducts;
    this.cTvPointsPurchasesCount = cTvPointsPurchasesCount;
    this.cTvSuperPromo = cTvSuperPromo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given. Attaching, if requested, is
    // done explicitly with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_super_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperPromoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView cvBonusSuperPromo = ViewBindings.findChildViewById(rootView, id);
      if (cvBonusSuperPromo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView cRvProducts = ViewBindings.findChildViewById(rootView, id);
      if (cRvProducts == null) {
        break missingId;
      }

      id = R.id.sp_bottom_title;
      Space cTvPointsPurchasesCount = ViewBindings.findChildViewById(rootView, id);
      if (cTvPointsPurchasesCount == null) {
        break missingId;
      }

      id = R.id.v_title;
      View cTvSuperPromo = ViewBindings.findChildViewById(rootView, id);
      if (cTvSuperPromo == null) {
        break missingId;
      }

      // sp_title and tv_title_promo must be present for bind to succeed, but the binding keeps
      // neither.
      id = R.id.sp_title;
      Space spTitle = ViewBindings.findChildViewById(rootView, id);
      if (spTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_promo;
      TextView tvTitlePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePromo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type throws a
      // ClassCastException here.
      return new ItemSuperPromoBinding((MaterialCardView) rootView, cvBonusSuperPromo, cRvProducts,
          cTvPointsPurchasesCount, cTvSuperPromo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
