/*
 * Binds the item_recipient_history layout: a ConstraintLayout root with an image view, name and
 * phone TextViews, a click View and a separator View. inflate builds the tree and passes it to
 * bind. bind checks iv_remove_recipient, tv_name_recipient, tv_phone_recipient, v_click_recipient
 * and v_separator_recipient in that order and throws naming the first absent one.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemRecipientHistoryBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppCompatImageView ivRemoveRecipient;

  public final TextView tvNameRecipient;

  public final TextView tvPhoneRecipient;

  /**
   * Typed only as View, so any view type found under these IDs is accepted; typed fields such as
   * tvNameRecipient are stricter.
   */
  public final View vClickRecipient;

  public final View vSeparatorRecipient;

  private ItemRecipientHistoryBinding(ConstraintLayout root,
      AppCompatImageView ivRemoveRecipient, TextView tvNameRecipient,
      TextView tvPhoneRecipient, View vClickRecipient,
      View vSeparatorRecipient) {
    this.root = root;
    this.ivRemoveRecipient = ivRemoveRecipient;
    this.tvNameRecipient = tvNameRecipient;
    this.tvPhoneRecipient = tvPhoneRecipient;
    this.vClickRecipient = vClickRecipient;
    this.vSeparatorRecipient = vSeparatorRecipient;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemRecipientHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout parameters; the addView below is the
    // only place the view joins parent.
    View root = inflater.inflate(R.layout.item_recipient_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecipientHistoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_remove_recipient;
      AppCompatImageView ivRemoveRecipient = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveRecipient == null) {
        break missingId;
      }

      id = R.id.tv_name_recipient;
      // The generic lookup is cast to TextView on assignment, so a different view type under this
      // ID throws ClassCastException rather than returning null.
      TextView tvNameRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRecipient == null) {
        break missingId;
      }

      id = R.id.tv_phone_recipient;
      TextView tvPhoneRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneRecipient == null) {
        break missingId;
      }

      id = R.id.v_click_recipient;
      View vClickRecipient = ViewBindings.findChildViewById(rootView, id);
      if (vClickRecipient == null) {
        break missingId;
      }

      id = R.id.v_separator_recipient;
      View vSeparatorRecipient = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorRecipient == null) {
        break missingId;
      }

      return new ItemRecipientHistoryBinding((ConstraintLayout) rootView, ivRemoveRecipient,
          tvNameRecipient, tvPhoneRecipient, vClickRecipient, vSeparatorRecipient);
    }
    // Example: with v_click_recipient absent, id holds R.id.v_click_recipient and the three views
    // found earlier are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
