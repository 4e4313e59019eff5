/*
 * Binds the item_promotions_group layout: a ConstraintLayout root plus five children, group_name,
 * iv_group_arrow, separator_promo_group, sp_promo_group and tv_applied_count. inflate builds the
 * tree and passes it to bind. bind casts the root first, then looks up the children in that order
 * and throws naming the first absent one.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemPromotionsGroupBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * The same object as root, exposed as a public field; both come from the one rootView passed to
   * bind.
   */
  public final ConstraintLayout rootLayout;

  public final TextView groupName;

  public final AppCompatImageView ivGroupArrow;

  public final View separatorPromoGroup;

  public final Space spPromoGroup;

  /**
   * Uses the ID tv_applied_count, also looked up by the promotion item binding; each bind searches
   * only under its own rootView, so the two bindings do not clash.
   */
  public final TextView tvAppliedCount;

  private ItemPromotionsGroupBinding(ConstraintLayout root,
      ConstraintLayout rootLayout, TextView groupName,
      AppCompatImageView ivGroupArrow, View separatorPromoGroup,
      Space spPromoGroup, TextView tvAppliedCount) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.groupName = groupName;
    this.ivGroupArrow = ivGroupArrow;
    this.separatorPromoGroup = separatorPromoGroup;
    this.spPromoGroup = spPromoGroup;
    this.tvAppliedCount = tvAppliedCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemPromotionsGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotions_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPromotionsGroupBinding bind(View rootView) {
    // Cast up front, so a root of another type throws ClassCastException before any child is
    // checked.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.iv_group_arrow;
      AppCompatImageView ivGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupArrow == null) {
        break missingId;
      }

      id = R.id.separator_promo_group;
      View separatorPromoGroup = ViewBindings.findChildViewById(rootView, id);
      if (separatorPromoGroup == null) {
        break missingId;
      }

      id = R.id.sp_promo_group;
      Space spPromoGroup = ViewBindings.findChildViewById(rootView, id);
      if (spPromoGroup == null) {
        break missingId;
      }

      id = R.id.tv_applied_count;
      TextView tvAppliedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedCount == null) {
        break missingId;
      }

      // rootView is cast again here, yielding the same object already held in rootLayout.
      return new ItemPromotionsGroupBinding((ConstraintLayout) rootView, rootLayout, groupName,
          ivGroupArrow, separatorPromoGroup, spPromoGroup, tvAppliedCount);
    }
    // Example: if separator_promo_group is missing, id still equals R.id.separator_promo_group and
    // the message names it, even if later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
