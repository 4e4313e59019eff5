/*
 * Gives typed access to six views of the item_promo_set layout, rooted at a ConstraintLayout and
 * including a Barrier and an image button. inflate creates the tree and passes it to bind, which
 * checks bar_set, ib_favorites_set, iv_set, tv_art_set, tv_title_set and v_click_set in that
 * order. The instance is built only when all six are found; otherwise bind throws naming the first
 * absent one.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemPromoSetBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Barrier barSet;

  public final AppCompatImageButton ibFavoritesSet;

  public final AppCompatImageView ivSet;

  public final TextView tvArtSet;

  public final TextView tvTitleSet;

  public final View vClickSet;

  private ItemPromoSetBinding(ConstraintLayout root, Barrier barSet,
      AppCompatImageButton ibFavoritesSet, AppCompatImageView ivSet,
      TextView tvArtSet, TextView tvTitleSet, View vClickSet) {
    this.root = root;
    this.barSet = barSet;
    this.ibFavoritesSet = ibFavoritesSet;
    this.ivSet = ivSet;
    this.tvArtSet = tvArtSet;
    this.tvTitleSet = tvTitleSet;
    this.vClickSet = vClickSet;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemPromoSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promo_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPromoSetBinding bind(View rootView) {
    int id;
    // The order here decides which ID is reported when several are missing: with both iv_set and
    // tv_title_set absent, the error names iv_set.
    missingId: {
      id = R.id.bar_set;
      Barrier barSet = ViewBindings.findChildViewById(rootView, id);
      if (barSet == null) {
        break missingId;
      }

      id = R.id.ib_favorites_set;
      AppCompatImageButton ibFavoritesSet = ViewBindings.findChildViewById(rootView, id);
      if (ibFavoritesSet == null) {
        break missingId;
      }

      id = R.id.iv_set;
      AppCompatImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.tv_art_set;
      TextView tvArtSet = ViewBindings.findChildViewById(rootView, id);
      if (tvArtSet == null) {
        break missingId;
      }

      id = R.id.tv_title_set;
      TextView tvTitleSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSet == null) {
        break missingId;
      }

      id = R.id.v_click_set;
      View vClickSet = ViewBindings.findChildViewById(rootView, id);
      if (vClickSet == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so the root type is checked only
      // once every child is present.
      return new ItemPromoSetBinding((ConstraintLayout) rootView, barSet, ibFavoritesSet, ivSet,
          tvArtSet, tvTitleSet, vClickSet);
    }
    // Example: if tv_art_set is absent, id still holds R.id.tv_art_set, the three views already
    // found are dropped, and the NullPointerException message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
