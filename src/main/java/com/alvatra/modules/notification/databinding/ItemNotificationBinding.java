/*
 * Binds one inflated notification item to typed view references so callers can skip repeated id
 * lookups. inflate builds the tree from R.layout.item_notification, may add it to a parent, and
 * passes the root to bind. bind looks up five child views in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first id it could not find. The constructor is
 * private and called only after all five checks pass, so each instance holds six non-null
 * references.
 */
package com.alvatra.modules.notification.databinding;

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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View vUnread;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MaterialButton bGoAnnounce;

  /**
   * Private, so bind is the only way to build an instance, and its null checks guarantee every
   * argument here.
   */
  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull View vUnread,
      @NonNull TextView titleText, @NonNull TextView timeText, @NonNull TextView bodyText,
      @NonNull MaterialButton bGoAnnounce) {
    this.rootView = rootView;
    this.vUnread = vUnread;
    this.titleText = titleText;
    this.timeText = timeText;
    this.bodyText = bodyText;
    this.bGoAnnounce = bGoAnnounce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for parent without
    // adding it; attaching happens below. When attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here, so after a break this still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.v_unread;
      View vUnread = ViewBindings.findChildViewById(rootView, id);
      if (vUnread == null) {
        break missingId;
      }

      id = R.id.tv_title_announce;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_date_announce;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_text_announce;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.b_go_announce;
      MaterialButton bGoAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (bGoAnnounce == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here even though all children were found.
      return new ItemNotificationBinding((LinearLayout) rootView, vUnread, titleText, timeText,
          bodyText, bGoAnnounce);
    }
    // Example: if v_unread is found but tv_title_announce is not, id is still
    // R.id.tv_title_announce, and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
