/*
 * Binds the fragment_alert_no_discount layout, a LinearLayout root holding a MaterialButton and a
 * message text. inflate creates the tree and calls bind. bind finds the button and then the text
 * by id and builds the binding through the private constructor. If either is absent it throws a
 * NullPointerException naming the first absent id.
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

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class FragmentAlertNoDiscountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton bNoDiscount;

  @NonNull
  public final TextView tvMessageAlert;

  private FragmentAlertNoDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bNoDiscount, @NonNull TextView tvMessageAlert) {
    this.rootView = rootView;
    this.bNoDiscount = bNoDiscount;
    this.tvMessageAlert = tvMessageAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertNoDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true;
    // in that case parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_alert_no_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertNoDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button first. If b_no_discount is absent, tv_message_alert is never searched and
    // the error names b_no_discount.
    missingId: {
      id = R.id.b_no_discount;
      MaterialButton bNoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (bNoDiscount == null) {
        break missingId;
      }

      id = R.id.tv_message_alert;
      TextView tvMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlert == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new FragmentAlertNoDiscountBinding((LinearLayout) rootView, bNoDiscount,
          tvMessageAlert);
    }
    // id still holds the failed lookup, turned into its package:id/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
