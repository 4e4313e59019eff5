/*
 * Binds an alert layout with a ConstraintLayout root that doubles as alertLayout, plus two
 * MaterialButtons, an image view and two TextViews. inflate builds the view tree and passes it to
 * bind, which looks up the five children in declaration order and reuses the root for alertLayout.
 * It creates the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the resource name of the first view not found.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertFuturePricesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bCloseAlert;

  @NonNull
  public final MaterialButton bContinueAlert;

  /**
   * Holds the root view again under another name; bind never searches for it.
   */
  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final TextView tvTitleAlert;

  private FragmentAlertFuturePricesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bCloseAlert, @NonNull MaterialButton bContinueAlert,
      @NonNull ConstraintLayout alertLayout, @NonNull AppCompatImageView ivAlert,
      @NonNull TextView tvMessageAlert, @NonNull TextView tvTitleAlert) {
    this.rootView = rootView;
    this.bCloseAlert = bCloseAlert;
    this.bContinueAlert = bContinueAlert;
    this.alertLayout = alertLayout;
    this.ivAlert = ivAlert;
    this.tvMessageAlert = tvMessageAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertFuturePricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alert_future_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertFuturePricesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.b_close_alert;
      MaterialButton bCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (bCloseAlert == null) {
        break missingId;
      }

      id = R.id.b_continue_alert;
      MaterialButton bContinueAlert = ViewBindings.findChildViewById(rootView, id);
      if (bContinueAlert == null) {
        break missingId;
      }

      // No id is set for this step, so id keeps R.id.b_continue_alert until the next lookup; that
      // is harmless because this step cannot fail.
      ConstraintLayout alertLayout = (ConstraintLayout) rootView;

      id = R.id.iv_alert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.tv_message_alert;
      TextView tvMessageAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlert == null) {
        break missingId;
      }

      id = R.id.tv_title_alert;
      TextView tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      // All five children are non-null here; the cast throws ClassCastException if the layout root
      // is some other type.
      return new FragmentAlertFuturePricesBinding((ConstraintLayout) rootView, bCloseAlert,
          bContinueAlert, alertLayout, ivAlert, tvMessageAlert, tvTitleAlert);
    }
    // Example: a tree lacking iv_alert but holding both buttons leaves id at R.id.iv_alert, so the
    // exception names that id and the later text lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
