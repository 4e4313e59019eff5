/*
 * Wraps the alert warning layout: inflate creates the tree and passes the root to bind, which
 * fetches the continue button and two text views by ID before building the binding. containerAlert
 * and getRoot() return the same LinearLayout, the root itself.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertWarningBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final MaterialButton bContinueAlert;

   public final LinearLayout containerAlert;

   public final TextView tvMessageAlert;

   public final TextView tvTitleAlert;

   private FragmentAlertWarningBinding(final LinearLayout rootView,
       final MaterialButton bContinueAlert, final LinearLayout containerAlert,
       final TextView tvMessageAlert, final TextView tvTitleAlert) {
      this.rootView = rootView;
      this.bContinueAlert = bContinueAlert;
      this.containerAlert = containerAlert;
      this.tvMessageAlert = tvMessageAlert;
      this.tvTitleAlert = tvTitleAlert;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static FragmentAlertWarningBinding inflate(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // Inflating without attaching lets parent shape the root's layout params; the manual addView
      // then attaches it, which needs a non-null parent when attachToParent is true.
      final View root = inflater.inflate(R.layout.fragment_alert_warning, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentAlertWarningBinding bind(final View rootView) {
      // On the first missing view, break out and report its resource name.
      int id;
      missingId: {
        id = R.id.b_continue_alert;
        final MaterialButton bContinueAlert = ViewBindings.findChildViewById(rootView, id);
        if (bContinueAlert == null) {
          break missingId;
        }

        // Taken from the root by cast, not by lookup, so it can never send control to the
        // missing-ID error; a root that is not a LinearLayout throws ClassCastException here.
        final LinearLayout containerAlert = (LinearLayout) rootView;

        id = R.id.tv_message_alert;
        final TextView tvMessageAlert = ViewBindings.findChildViewById(rootView, id);
        if (tvMessageAlert == null) {
          break missingId;
        }

        id = R.id.tv_title_alert;
        final TextView tvTitleAlert = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleAlert == null) {
          break missingId;
        }

        return new FragmentAlertWarningBinding((LinearLayout) rootView, bContinueAlert,
            containerAlert, tvMessageAlert, tvTitleAlert);
      }
      // id still holds the ID assigned just before the failed check; if both text views are
      // absent, the title lookup is never reached and the message names tv_message_alert.
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
