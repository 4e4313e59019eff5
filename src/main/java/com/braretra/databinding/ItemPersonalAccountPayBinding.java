/*
 * Binds the item_personal_account_pay layout, whose root is a CardView, to typed fields for its
 * pay button, barrier, lock and logo icons, separator and five text views. inflate builds the tree
 * and passes it to bind, which looks up each child in a fixed order and builds the object only
 * when all ten are found. The first lookup that returns null stops the sequence and becomes an
 * exception naming that ID. The fields are final and set once in the private constructor.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ItemPersonalAccountPayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton payButton;

  /**
   * A constraint Barrier draws nothing; it only positions other views relative to the ones it
   * references.
   */
  @NonNull
  public final Barrier accountBarrier;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatImageView logoIcon;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView accountSum;

  @NonNull
  public final TextView labelSum;

  @NonNull
  public final TextView noCommission;

  @NonNull
  public final TextView rechargeRequired;

  @NonNull
  public final TextView sumPay;

  private ItemPersonalAccountPayBinding(@NonNull CardView rootView,
      @NonNull MaterialButton payButton, @NonNull Barrier accountBarrier,
      @NonNull AppCompatImageView lockIcon, @NonNull AppCompatImageView logoIcon,
      @NonNull View separator, @NonNull TextView accountSum, @NonNull TextView labelSum,
      @NonNull TextView noCommission, @NonNull TextView rechargeRequired,
      @NonNull TextView sumPay) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.accountBarrier = accountBarrier;
    this.lockIcon = lockIcon;
    this.logoIcon = logoIcon;
    this.separator = separator;
    this.accountSum = accountSum;
    this.labelSum = labelSum;
    this.noCommission = noCommission;
    this.rechargeRequired = rechargeRequired;
    this.sumPay = sumPay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalAccountPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies the root's
    // layout parameters; addView below attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_account_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalAccountPayBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break id names the first missing
    // view; for example, a missing tv_label_sum leaves id at R.id.tv_label_sum, and the later IDs
    // are never checked.
    int id;
    missingId: {
      id = R.id.b_pay_acc;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.br_acc_pay;
      Barrier accountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (accountBarrier == null) {
        break missingId;
      }

      id = R.id.iv_lock_acc_pay;
      AppCompatImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo_acc_pay;
      AppCompatImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.separator_acc_pay;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_account_sum;
      TextView accountSum = ViewBindings.findChildViewById(rootView, id);
      if (accountSum == null) {
        break missingId;
      }

      id = R.id.tv_label_sum;
      TextView labelSum = ViewBindings.findChildViewById(rootView, id);
      if (labelSum == null) {
        break missingId;
      }

      id = R.id.tv_no_commission;
      TextView noCommission = ViewBindings.findChildViewById(rootView, id);
      if (noCommission == null) {
        break missingId;
      }

      id = R.id.tv_recharge_required;
      TextView rechargeRequired = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRequired == null) {
        break missingId;
      }

      id = R.id.tv_sum_pay;
      TextView sumPay = ViewBindings.findChildViewById(rootView, id);
      if (sumPay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemPersonalAccountPayBinding((CardView) rootView, payButton, accountBarrier,
          lockIcon, logoIcon, separator, accountSum, labelSum, noCommission, rechargeRequired,
          sumPay);
    }
    // Only the break paths reach here; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
