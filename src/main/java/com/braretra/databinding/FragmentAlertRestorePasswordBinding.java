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

/**
 * Typed handles for fragment_alert_restore_password. The root must be a ConstraintLayout, and
 * containerView is that same root.
 */
public final class FragmentAlertRestorePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private FragmentAlertRestorePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull ConstraintLayout containerView,
      @NonNull AppCompatImageView alertIcon, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.containerView = containerView;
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
  public static FragmentAlertRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach set to false so the parent still supplies layout params. Attaching is
    // done below, exactly once.
    View root = inflater.inflate(R.layout.fragment_alert_restore_password, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertRestorePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break reports the first missing view. Lookup order
    // decides which one is named.
    missingId: {
      id = R.id.b_continue_alert_restore;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Cast, not looked up, because findChildViewById searches only below the root. A root of
      // another type throws ClassCastException before iv_alert_restore is checked.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.iv_alert_restore;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.tv_message_alert_restore;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title_alert_restore;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentAlertRestorePasswordBinding((ConstraintLayout) rootView, continueButton,
          containerView, alertIcon, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
