/*
 * Binds the item_subscriptions layout to two switches, sc_email and sc_sms, and their two
 * separators under a ConstraintLayout root. inflate creates the tree without attaching it, adds it
 * to the parent if asked, and calls bind. bind checks the four IDs in order and throws on the
 * first one that is missing.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the switch with ID sc_email.
   */
  @NonNull
  public final SwitchCompat emailSwitch;

  /**
   * Holds the switch with ID sc_sms.
   */
  @NonNull
  public final SwitchCompat smsSwitch;

  @NonNull
  public final View emailSeparator;

  @NonNull
  public final View smsSeparator;

  /**
   * The constructor is private, so instances come only through bind.
   */
  private ItemSubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat emailSwitch, @NonNull SwitchCompat smsSwitch,
      @NonNull View emailSeparator, @NonNull View smsSeparator) {
    this.rootView = rootView;
    this.emailSwitch = emailSwitch;
    this.smsSwitch = smsSwitch;
    this.emailSeparator = emailSeparator;
    this.smsSeparator = smsSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null if attachToParent is true. Inflating detached keeps the returned
    // view the layout root.
    View root = inflater.inflate(R.layout.item_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Both switches are resolved before the separators, so a missing switch is reported ahead of
    // any missing separator.
    missingId: {
      id = R.id.sc_email;
      SwitchCompat emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.sc_sms;
      SwitchCompat smsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smsSwitch == null) {
        break missingId;
      }

      id = R.id.v_separator_email;
      View emailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (emailSeparator == null) {
        break missingId;
      }

      id = R.id.v_separator_sms;
      View smsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (smsSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSubscriptionsBinding((ConstraintLayout) rootView, emailSwitch, smsSwitch,
          emailSeparator, smsSeparator);
    }
    // For example, if v_separator_sms is the only absent ID, the other three lookups succeed and
    // the message names v_separator_sms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
