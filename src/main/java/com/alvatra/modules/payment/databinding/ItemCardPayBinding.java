/*
 * Binds a payment card row whose root is a MaterialCardView. The row holds two LinearLayouts, a
 * RadioButton, two image views, three text views and a MaterialButton. inflate builds the row and
 * passes its root to bind. bind resolves nine children in a fixed order and stops with an
 * exception at the first missing one. checkView is not looked up separately; it is the same
 * RadioButton as rb, so code that holds the row through either field drives one control.
 */
package com.alvatra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.payment.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemCardPayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout vRbClick;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final AppCompatImageView ivLogoCardPay;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final AppCompatImageView ivLockAccPay;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final LinearLayout gBottom;

  @NonNull
  public final TextView tvLabelTopUp;

  @NonNull
  public final MaterialButton bTopUpAcc;

  /**
   * Same object as rb, assigned in the constructor, so a check change through checkView is seen
   * through rb and the reverse.
   */
  @NonNull
  public final RadioButton checkView;

  private ItemCardPayBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout vRbClick,
      @NonNull RadioButton rb, @NonNull AppCompatImageView ivLogoCardPay,
      @NonNull TextView tvProvider, @NonNull AppCompatImageView ivLockAccPay,
      @NonNull TextView tvCommission, @NonNull LinearLayout gBottom, @NonNull TextView tvLabelTopUp,
      @NonNull MaterialButton bTopUpAcc) {
    this.rootView = rootView;
    this.vRbClick = vRbClick;
    this.rb = rb;
    this.ivLogoCardPay = ivLogoCardPay;
    this.tvProvider = tvProvider;
    this.ivLockAccPay = ivLockAccPay;
    this.tvCommission = tvCommission;
    this.gBottom = gBottom;
    this.tvLabelTopUp = tvLabelTopUp;
    this.bTopUpAcc = bTopUpAcc;
    // The alias is set last, from the rb parameter. The constructor takes nine child views, but
    // the holder exposes ten fields.
    this.checkView = rb;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call gives back the card itself rather than parent, which the
    // cast in bind relies on. Attaching is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPayBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run top to bottom: click area, radio, logo, provider, lock icon,
    // commission, bottom group, top-up label, top-up button. id always names the view being
    // searched, so after a break it holds the one that is missing.
    missingId: {
      id = R.id.v_rb_click;
      LinearLayout vRbClick = ViewBindings.findChildViewById(rootView, id);
      if (vRbClick == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.iv_logo_card_pay;
      AppCompatImageView ivLogoCardPay = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoCardPay == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.iv_lock_acc_pay;
      AppCompatImageView ivLockAccPay = ViewBindings.findChildViewById(rootView, id);
      if (ivLockAccPay == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.g_bottom;
      LinearLayout gBottom = ViewBindings.findChildViewById(rootView, id);
      if (gBottom == null) {
        break missingId;
      }

      id = R.id.tv_label_top_up;
      TextView tvLabelTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTopUp == null) {
        break missingId;
      }

      id = R.id.b_top_up_acc;
      MaterialButton bTopUpAcc = ViewBindings.findChildViewById(rootView, id);
      if (bTopUpAcc == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast needs the layout's root to be a
      // MaterialCardView, not a plain layout.
      return new ItemCardPayBinding((MaterialCardView) rootView, vRbClick, rb, ivLogoCardPay,
          tvProvider, ivLockAccPay, tvCommission, gBottom, tvLabelTopUp, bTopUpAcc);
    }
    // getResourceName yields package:id/entry text, for example ending in id/b_top_up_acc, which
    // becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
