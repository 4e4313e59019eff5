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

/**
 * Holds the views of the item_notification layout, found once in bind. Every public field is
 * non-null once an instance exists.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton goAnnounceButton;

  @NonNull
  public final TextView dateAnnounce;

  @NonNull
  public final TextView textAnnounce;

  @NonNull
  public final TextView titleAnnounce;

  @NonNull
  public final View unreadView;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton goAnnounceButton, @NonNull TextView dateAnnounce,
      @NonNull TextView textAnnounce, @NonNull TextView titleAnnounce, @NonNull View unreadView) {
    this.rootView = rootView;
    this.goAnnounceButton = goAnnounceButton;
    this.dateAnnounce = dateAnnounce;
    this.textAnnounce = textAnnounce;
    this.titleAnnounce = titleAnnounce;
    this.unreadView = unreadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout params.
    // Attaching is done below so that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported. A view that is merely hidden is still found.
    missingId: {
      id = R.id.b_go_announce;
      MaterialButton goAnnounceButton = ViewBindings.findChildViewById(rootView, id);
      if (goAnnounceButton == null) {
        break missingId;
      }

      id = R.id.tv_date_announce;
      TextView dateAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (dateAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_text_announce;
      TextView textAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (textAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_title_announce;
      TextView titleAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (titleAnnounce == null) {
        break missingId;
      }

      id = R.id.v_unread;
      View unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemNotificationBinding((ConstraintLayout) rootView, goAnnounceButton,
          dateAnnounce, textAnnounce, titleAnnounce, unreadView);
    }
    // id still holds the last id tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
