/*
 * Binds the layout item_recipient_split, whose root is a CardView, to a constraint container and
 * two text views. Either inflate overload inflates the layout and calls bind. bind looks up
 * container_recipient, tv_name, tv_phone and iv_pencil in that order and throws a
 * NullPointerException naming the first one missing. Otherwise it wraps the root together with the
 * first three views.
 */
package com.alvatra.modules.cart.databinding;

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

import com.alvatra.modules.cart.R;

public final class ItemRecipientSplitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout recipientView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Public, so callers can assemble a binding from views they already hold, bypassing the checks
   * in bind.
   */
  public ItemRecipientSplitBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout recipientView, @NonNull TextView nameText,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.recipientView = recipientView;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipientSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recipient_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientSplitBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.container_recipient;
      ConstraintLayout recipientView = ViewBindings.findChildViewById(rootView, id);
      if (recipientView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // iv_pencil must be present for bind to succeed, though the binding stores no reference to
      // it.
      id = R.id.iv_pencil;
      AppCompatImageView ivPencil = ViewBindings.findChildViewById(rootView, id);
      if (ivPencil == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new ItemRecipientSplitBinding((CardView) rootView, recipientView, nameText, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
