/*
 * Binds the item_future_price layout to typed fields. Its root is a CardView that holds an image,
 * a switch, a text view and a plain view. The single inflate overload inflates without attaching,
 * optionally adds the root to parent, then hands over to bind. bind looks up the four children by
 * id and either builds the binding or throws with the resource name of the first missing one. The
 * constructor is private, so inflate and bind are the only ways to obtain an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemFuturePriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivFuturePrice;

  @NonNull
  public final SwitchMaterial scFuturePrice;

  @NonNull
  public final TextView tvFuturePrice;

  @NonNull
  public final View vSwitch;

  private ItemFuturePriceBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivFuturePrice, @NonNull SwitchMaterial scFuturePrice,
      @NonNull TextView tvFuturePrice, @NonNull View vSwitch) {
    this.rootView = rootView;
    this.ivFuturePrice = ivFuturePrice;
    this.scFuturePrice = scFuturePrice;
    this.tvFuturePrice = tvFuturePrice;
    this.vSwitch = vSwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuturePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root for bind; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_future_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuturePriceBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    // Each break leaves this labeled block with id set to the failed lookup, so the constructor is
    // skipped and control falls through to the exception.
    missingId: {
      id = R.id.iv_future_price;
      AppCompatImageView ivFuturePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivFuturePrice == null) {
        break missingId;
      }

      id = R.id.sc_future_price;
      SwitchMaterial scFuturePrice = ViewBindings.findChildViewById(rootView, id);
      if (scFuturePrice == null) {
        break missingId;
      }

      id = R.id.tv_future_price;
      TextView tvFuturePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFuturePrice == null) {
        break missingId;
      }

      id = R.id.v_switch;
      View vSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ItemFuturePriceBinding((CardView) rootView, ivFuturePrice, scFuturePrice,
          tvFuturePrice, vSwitch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
