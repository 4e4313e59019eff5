/*
 * Binds the item_subscriptions layout, which holds two switches and two separator views. inflate
 * inflates the layout and passes it to bind, which looks up all four children in a fixed order and
 * throws on the first one absent. Each switch is stored under two field names: emailChecked is the
 * same object as cCbFirst, and smsChecked is the same as cCbSecond, so changes made through either
 * name act on one widget.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class ItemSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat cCbFirst;

  @NonNull
  public final SwitchCompat cCbSecond;

  @NonNull
  public final View vSeparatorEmail;

  @NonNull
  public final View vSeparatorSms;

  @NonNull
  public final SwitchCompat emailChecked;

  @NonNull
  public final SwitchCompat smsChecked;

  /**
   * Unlike bind, this public constructor checks nothing, so the caller must pass non-null views.
   * The alias fields are filled from the first two switches.
   */
  public ItemSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat cCbFirst, @NonNull SwitchCompat cCbSecond,
      @NonNull View vSeparatorEmail, @NonNull View vSeparatorSms) {
    this.rootView = rootView;
    this.cCbFirst = cCbFirst;
    this.cCbSecond = cCbSecond;
    this.vSeparatorEmail = vSeparatorEmail;
    this.vSeparatorSms = vSeparatorSms;
    this.emailChecked = cCbFirst;
    this.smsChecked = cCbSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand only when asked, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is email switch, SMS switch, email separator, SMS separator. If several are
    // absent, only the first in this order is reported.
    missingId: {
      id = R.id.sc_email;
      SwitchCompat cCbFirst = ViewBindings.findChildViewById(rootView, id);
      if (cCbFirst == null) {
        break missingId;
      }

      id = R.id.sc_sms;
      SwitchCompat cCbSecond = ViewBindings.findChildViewById(rootView, id);
      if (cCbSecond == null) {
        break missingId;
      }

      id = R.id.v_separator_email;
      View vSeparatorEmail = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorEmail == null) {
        break missingId;
      }

      id = R.id.v_separator_sms;
      View vSeparatorSms = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorSms == null) {
        break missingId;
      }

      return new ItemSubscriptionsBinding((ConstraintLayout) rootView, cCbFirst, cCbSecond,
          vSeparatorEmail, vSeparatorSms);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
