/*
 * Holds references to the ten views of the item_promotion layout, whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind. bind checks b_refuse, g_applied_promo, iv_promo,
 * promo_click, promo_name, sp_bottom_promo, tv_applied_count, tv_label_promo,
 * v_apply_promos_white_back and v_green_promo in that order. The instance is built only when all
 * ten are found, so every public field is non-null; otherwise bind throws naming the first absent
 * ID.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ItemPromotionBinding implements ViewBinding {
  private final LinearLayout root;

  public final MaterialButton bRefuse;

  /**
   * Held as a ConstraintLayout Group, a helper view; setting its visibility applies to the views
   * it references.
   */
  public final Group gAppliedPromo;

  public final AppCompatImageView ivPromo;

  /**
   * A nested ConstraintLayout inside the LinearLayout root, distinct from the view returned by
   * getRoot.
   */
  public final ConstraintLayout promoClick;

  public final TextView promoName;

  public final Space spBottomPromo;

  public final TextView tvAppliedCount;

  public final TextView tvLabelPromo;

  public final View vApplyPromosWhiteBack;

  public final View vGreenPromo;

  private ItemPromotionBinding(LinearLayout root, MaterialButton bRefuse,
      Group gAppliedPromo, AppCompatImageView ivPromo,
      ConstraintLayout promoClick, TextView promoName,
      Space spBottomPromo, TextView tvAppliedCount,
      TextView tvLabelPromo, View vApplyPromosWhiteBack,
      View vGreenPromo) {
    this.root = root;
    this.bRefuse = bRefuse;
    this.gAppliedPromo = gAppliedPromo;
    this.ivPromo = ivPromo;
    this.promoClick = promoClick;
    this.promoName = promoName;
    this.spBottomPromo = spBottomPromo;
    this.tvAppliedCount = tvAppliedCount;
    this.tvLabelPromo = tvLabelPromo;
    this.vApplyPromosWhiteBack = vApplyPromosWhiteBack;
    this.vGreenPromo = vGreenPromo;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemPromotionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is bound only after addView, so a missing ID throws while the new view is already
    // in parent.
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPromotionBinding bind(View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break carries that ID out of the block.
    missingId: {
      id = R.id.b_refuse;
      MaterialButton bRefuse = ViewBindings.findChildViewById(rootView, id);
      if (bRefuse == null) {
        break missingId;
      }

      id = R.id.g_applied_promo;
      Group gAppliedPromo = ViewBindings.findChildViewById(rootView, id);
      if (gAppliedPromo == null) {
        break missingId;
      }

      id = R.id.iv_promo;
      AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.promo_click;
      ConstraintLayout promoClick = ViewBindings.findChildViewById(rootView, id);
      if (promoClick == null) {
        break missingId;
      }

      id = R.id.promo_name;
      TextView promoName = ViewBindings.findChildViewById(rootView, id);
      if (promoName == null) {
        break missingId;
      }

      id = R.id.sp_bottom_promo;
      Space spBottomPromo = ViewBindings.findChildViewById(rootView, id);
      if (spBottomPromo == null) {
        break missingId;
      }

      id = R.id.tv_applied_count;
      TextView tvAppliedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCount == null) {
        break missingId;
      }

      id = R.id.tv_label_promo;
      TextView tvLabelPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPromo == null) {
        break missingId;
      }

      id = R.id.v_apply_promos_white_back;
      View vApplyPromosWhiteBack = ViewBindings.findChildViewById(rootView, id);
      if (vApplyPromosWhiteBack == null) {
        break missingId;
      }

      id = R.id.v_green_promo;
      View vGreenPromo = ViewBindings.findChildViewById(rootView, id);
      if (vGreenPromo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order here.
      // Swapping two views of the same type, such as two of the TextViews or the plain Views,
      // would still compile.
      return new ItemPromotionBinding((LinearLayout) rootView, bRefuse, gAppliedPromo, ivPromo,
          promoClick, promoName, spBottomPromo, tvAppliedCount, tvLabelPromo, vApplyPromosWhiteBack,
          vGreenPromo);
    }
    // Example: with promo_name absent, id is R.id.promo_name, the four views found before it are
    // dropped, and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
