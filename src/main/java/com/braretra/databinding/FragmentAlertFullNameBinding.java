/*
 * Binds an alert layout whose ConstraintLayout root is itself exposed as alertLayout, alongside
 * two MaterialButtons and two TextViews. inflate creates the tree and defers to bind. bind
 * resolves the four children in order, reuses the root for alertLayout and throws a
 * NullPointerException naming the first child it cannot find. Callers get instances only from bind
 * or inflate because the constructor is private.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertFullNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bCloseAlertFullName;

  @NonNull
  public final MaterialButton bContactCenter;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final TextView tvTitleAlert;

  private FragmentAlertFullNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bCloseAlertFullName, @NonNull MaterialButton bContactCenter,
      @NonNull ConstraintLayout alertLayout, @NonNull TextView tvMessageAlert,
      @NonNull TextView tvTitleAlert) {
    this.rootView = rootView;
    this.bCloseAlertFullName = bCloseAlertFullName;
    this.bContactCenter = bContactCenter;
    this.alertLayout = alertLayout;
    this.tvMessageAlert = tvMessageAlert;
    this.tvTitleAlert = tvTitleAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; attachment
    // happens in the next step when asked for.
    View root = inflater.inflate(R.layout.fragment_alert_full_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertFullNameBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.b_close_alert_full_name;
      MaterialButton bCloseAlertFullName = ViewBindings.findChildViewById(rootView, id);
      if (bCloseAlertFullName == null) {
        break missingId;
      }

      id = R.id.b_contact_center;
      MaterialButton bContactCenter = ViewBindings.findChildViewById(rootView, id);
      if (bContactCenter == null) {
        break missingId;
      }

      // The root itself stands in for alertLayout, taken by cast rather than by lookup, so it can
      // never be the missing view and needs no null check.
      ConstraintLayout alertLayout = (ConstraintLayout) rootView;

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

      return new FragmentAlertFullNameBinding((ConstraintLayout) rootView, bCloseAlertFullName,
          bContactCenter, alertLayout, tvMessageAlert, tvTitleAlert);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
