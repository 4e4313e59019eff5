/*
 * Binds the item_promo_title layout: a LinearLayout root with a background View and two TextViews,
 * all required. bind looks them up in order below the root and passes them to the private
 * constructor. If one is absent it throws a NullPointerException naming the first missing id.
 * inflate inflates without attaching, may add the root to the parent, and then calls bind.
 */
package com.alvatra.modules.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemPromoTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as View, so the lookup for v_back_title_promo accepts a widget of any class.
   */
  @NonNull
  public final View vBackTitlePromo;

  @NonNull
  public final TextView tvPromoTitle;

  @NonNull
  public final TextView tvPromoApplied;

  private ItemPromoTitleBinding(@NonNull LinearLayout rootView, @NonNull View vBackTitlePromo,
      @NonNull TextView tvPromoTitle, @NonNull TextView tvPromoApplied) {
    this.rootView = rootView;
    this.vBackTitlePromo = vBackTitlePromo;
    this.tvPromoTitle = tvPromoTitle;
    this.tvPromoApplied = tvPromoApplied;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; a given parent only
    // supplies LayoutParams until addView below.
    View root = inflater.inflate(R.layout.item_promo_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoTitleBinding bind(@NonNull View rootView) {
    int id;
    // If tv_promo_title is missing, id has already moved past v_back_title_promo, so the message
    // names tv_promo_title.
    missingId: {
      id = R.id.v_back_title_promo;
      View vBackTitlePromo = ViewBindings.findChildViewById(rootView, id);
      if (vBackTitlePromo == null) {
        break missingId;
      }

      id = R.id.tv_promo_title;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      id = R.id.tv_promo_applied;
      TextView tvPromoApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoApplied == null) {
        break missingId;
      }

      return new ItemPromoTitleBinding((LinearLayout) rootView, vBackTitlePromo, tvPromoTitle,
          tvPromoApplied);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
