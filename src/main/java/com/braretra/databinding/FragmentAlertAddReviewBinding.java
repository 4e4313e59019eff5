/*
 * Binds an alert layout with an icon, a title, a message and a continue button to typed fields.
 * inflate creates the fragment_alert_add_review layout. bind checks four child views in turn and
 * throws a NullPointerException naming the first absent one. The root ConstraintLayout serves both
 * as the private rootView and as the public alertLayout.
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

public final class FragmentAlertAddReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Same object as rootView, exposed so callers can reach the root without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private FragmentAlertAddReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull ConstraintLayout alertLayout,
      @NonNull AppCompatImageView alertIcon, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.alertLayout = alertLayout;
    this.alertIcon = alertIcon;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The manual addView below does, and it fails if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_alert_add_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertAddReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_continue_alert;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Cast rather than searched, because the root itself is the alert layout. A root of another
      // type throws ClassCastException before the icon lookup.
      ConstraintLayout alertLayout = (ConstraintLayout) rootView;

      id = R.id.iv_alert;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      // Each lookup searches only below this root, so other layouts can reuse the tv_message_alert
      // and tv_title_alert IDs without clashing.
      id = R.id.tv_message_alert;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title_alert;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentAlertAddReviewBinding((ConstraintLayout) rootView, continueButton,
          alertLayout, alertIcon, messageText, titleText);
    }
    // Example: if b_continue_alert is missing, id still holds it from the first lookup, no later
    // lookup runs, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
