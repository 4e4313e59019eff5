/*
 * Holds direct references to the ten required views of the item_total_pay layout under a
 * MaterialCardView root. inflate builds the tree and hands it to bind. bind can also wrap an
 * existing tree, finding each child by id and constructing the object only when all are present.
 * The final fields are set once, so an instance stays tied to one tree. A missing child stops bind
 * with an exception naming it.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTotalPayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references. It is bound
   * from R.id.g_commission.
   */
  @NonNull
  public final Group commissionGroup;

  /**
   * Bound from R.id.sep_bottom_acc, an id whose spelling differs from the field name.
   */
  @NonNull
  public final View separatorBottomAcc;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvLabelCommission;

  @NonNull
  public final TextView tvLabelOrder;

  @NonNull
  public final TextView tvLabelPoints;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvOrderSum;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so only bind creates instances, and only after all ten lookups pass.
   */
  private ItemTotalPayBinding(@NonNull MaterialCardView rootView, @NonNull Group commissionGroup,
      @NonNull View separatorBottomAcc, @NonNull TextView tvCommission,
      @NonNull TextView tvLabelCommission, @NonNull TextView tvLabelOrder,
      @NonNull TextView tvLabelPoints, @NonNull TextView tvLabelTotal, @NonNull TextView tvOrderSum,
      @NonNull TextView tvPoints, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.commissionGroup = commissionGroup;
    this.separatorBottomAcc = separatorBottomAcc;
    this.tvCommission = tvCommission;
    this.tvLabelCommission = tvLabelCommission;
    this.tvLabelOrder = tvLabelOrder;
    this.tvLabelPoints = tvLabelPoints;
    this.tvLabelTotal = tvLabelTotal;
    this.tvOrderSum = tvOrderSum;
    this.tvPoints = tvPoints;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the root as MaterialCardView, a type bind enforces with its cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself. parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.item_total_pay, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a MaterialCardView root with all ten ids among its descendants. Another root type fails
   * at the cast after the lookups.
   */
  @NonNull
  public static ItemTotalPayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id at the value just tried, so the first absent view is the one reported.
    // Example: without tv_label_order, four lookups succeed and the fifth breaks.
    missingId: {
      id = R.id.g_commission;
      // The generic lookup casts to Group. A view of another class under this id throws
      // ClassCastException rather than counting as missing.
      Group commissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (commissionGroup == null) {
        break missingId;
      }

      id = R.id.sep_bottom_acc;
      View separatorBottomAcc = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottomAcc == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_label_commission;
      TextView tvLabelCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCommission == null) {
        break missingId;
      }

      id = R.id.tv_label_order;
      TextView tvLabelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOrder == null) {
        break missingId;
      }

      id = R.id.tv_label_points;
      TextView tvLabelPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPoints == null) {
        break missingId;
      }

      id = R.id.tv_label_total;
      TextView tvLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tv_order_sum;
      TextView tvOrderSum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSum == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all ten views exist. Arguments follow the constructor's order, since
      // eight are TextViews.
      return new ItemTotalPayBinding((MaterialCardView) rootView, commissionGroup,
          separatorBottomAcc, tvCommission, tvLabelCommission, tvLabelOrder, tvLabelPoints,
          tvLabelTotal, tvOrderSum, tvPoints, tvTotal);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
