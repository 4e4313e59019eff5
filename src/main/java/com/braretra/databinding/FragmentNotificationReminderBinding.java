package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Holds thirteen child views of R.layout.fragment_notification_reminder. All are required, so bind
 * throws unless every listed id is present.
 */
public final class FragmentNotificationReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.b_cancel.
   */
  @NonNull
  public final Button cancelButton;

  /**
   * Bound from R.id.b_on.
   */
  @NonNull
  public final Button onButton;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatImageView changesIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView offersIcon;

  @NonNull
  public final AppCompatImageView promotionsIcon;

  @NonNull
  public final AppCompatImageView reminderIcon;

  @NonNull
  public final AppCompatImageView salesIcon;

  @NonNull
  public final TextView messagePushText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titlePushText;

  /**
   * Bound from R.id.v_message and typed only as View, so any view type there binds.
   */
  @NonNull
  public final View messageView;

  private FragmentNotificationReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button onButton,
      @NonNull AppCompatImageView appIcon, @NonNull AppCompatImageView changesIcon,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView offersIcon,
      @NonNull AppCompatImageView promotionsIcon, @NonNull AppCompatImageView reminderIcon,
      @NonNull AppCompatImageView salesIcon, @NonNull TextView messagePushText,
      @NonNull TextView titleText, @NonNull TextView titlePushText, @NonNull View messageView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.onButton = onButton;
    this.appIcon = appIcon;
    this.changesIcon = changesIcon;
    this.closeIcon = closeIcon;
    this.offersIcon = offersIcon;
    this.promotionsIcon = promotionsIcon;
    this.reminderIcon = reminderIcon;
    this.salesIcon = salesIcon;
    this.messagePushText = messagePushText;
    this.titleText = titleText;
    this.titlePushText = titlePushText;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. With attachToParent true, a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_notification_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order below and stops at the first absent one. For example, if both
   * iv_close and tv_title are missing, the error names iv_close.
   */
  @NonNull
  public static FragmentNotificationReminderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the view that failed.
    missingId: {
      id = R.id.b_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.b_on;
      Button onButton = ViewBindings.findChildViewById(rootView, id);
      if (onButton == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.iv_changes;
      AppCompatImageView changesIcon = ViewBindings.findChildViewById(rootView, id);
      if (changesIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_offers;
      AppCompatImageView offersIcon = ViewBindings.findChildViewById(rootView, id);
      if (offersIcon == null) {
        break missingId;
      }

      id = R.id.iv_promotions;
      AppCompatImageView promotionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionsIcon == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      AppCompatImageView reminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderIcon == null) {
        break missingId;
      }

      id = R.id.iv_sales;
      AppCompatImageView salesIcon = ViewBindings.findChildViewById(rootView, id);
      if (salesIcon == null) {
        break missingId;
      }

      id = R.id.tv_message_push;
      TextView messagePushText = ViewBindings.findChildViewById(rootView, id);
      if (messagePushText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title_push;
      TextView titlePushText = ViewBindings.findChildViewById(rootView, id);
      if (titlePushText == null) {
        break missingId;
      }

      id = R.id.v_message;
      View messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen views are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentNotificationReminderBinding((ConstraintLayout) rootView, cancelButton,
          onButton, appIcon, changesIcon, closeIcon, offersIcon, promotionsIcon, reminderIcon,
          salesIcon, messagePushText, titleText, titlePushText, messageView);
    }
    // The name reads package:id/entry. For example, it ends in id/v_message if only the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
