/*
 * Binds the recipient item layout: a LinearLayout root with a CardView and three TextViews for
 * name, address and phone. bind looks the four children up by id in that order and constructs the
 * binding only when every one is found. inflate produces the root and delegates to bind. The first
 * missing id ends binding with a NullPointerException carrying that id's resource name.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class ItemRecipientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  private ItemRecipientBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView nameText, @NonNull TextView addressText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item root rather than the parent; when a
    // parent is given, its layout parameters still apply.
    View root = inflater.inflate(R.layout.item_recipient, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      // If card_view and name_text are found but address_text is not, id is R.id.address_text at
      // the break and phone_text is never searched.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemRecipientBinding((LinearLayout) rootView, cardView, nameText, addressText,
          phoneText);
    }
    // Runs only after a break, turning the failing numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
