/*
 * Binds the item_ticket layout, whose root must be a CardView. inflate hands the root to bind,
 * which looks up the container, icon and title IDs in that order. A missing ID stops the lookups
 * and throws an exception naming that ID. The root CardView is stored twice, as rootView and as
 * ticketCard, so no separate card child is looked up.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout background;

  /**
   * Never looked up by ID: bind passes the root view here, so ticketCard and rootView are the same
   * object.
   */
  @NonNull
  public final CardView ticketCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  public ItemTicketBinding(@NonNull CardView rootView, @NonNull ConstraintLayout background,
      @NonNull CardView ticketCard, @NonNull AppCompatImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.ticketCard = ticketCard;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    int id;
    // A failure at any step skips the constructor. For example, if iv_ticket is absent, id is left
    // at iv_ticket and the exception names it, even though container_ticket was found.
    missingId: {
      id = R.id.container_ticket;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_ticket;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title_ticket;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and ticketCard parameters. A root that is not a
      // CardView throws ClassCastException here, after all three lookups have succeeded.
      return new ItemTicketBinding((CardView) rootView, background, (CardView) rootView, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
