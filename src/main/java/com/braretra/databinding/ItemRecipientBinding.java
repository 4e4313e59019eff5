/*
 * Holds references to the item_recipient layout's LinearLayout root and four children: the
 * CardView cv_recipient and three TextViews. inflate builds the tree and hands it to bind, which
 * checks the children in order and either builds the instance or throws naming the first absent
 * ID.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemRecipientBinding implements ViewBinding {
  private final LinearLayout root;

  public final CardView cvRecipient;

  public final TextView tvOrderForSale;

  public final TextView tvRecipientName;

  public final TextView tvRecipientPhone;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * checked to be non-null.
   */
  private ItemRecipientBinding(LinearLayout root, CardView cvRecipient,
      TextView tvOrderForSale, TextView tvRecipientName,
      TextView tvRecipientPhone) {
    this.root = root;
    this.cvRecipient = cvRecipient;
    this.tvOrderForSale = tvOrderForSale;
    this.tvRecipientName = tvRecipientName;
    this.tvRecipientPhone = tvRecipientPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemRecipientBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecipientBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cv_recipient;
      CardView cvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (cvRecipient == null) {
        break missingId;
      }

      id = R.id.tv_order_for_sale;
      TextView tvOrderForSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderForSale == null) {
        break missingId;
      }

      id = R.id.tv_recipient_name;
      TextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = R.id.tv_recipient_phone;
      TextView tvRecipientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientPhone == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new ItemRecipientBinding((LinearLayout) rootView, cvRecipient, tvOrderForSale,
          tvRecipientName, tvRecipientPhone);
    }
    // Example: a missing tv_recipient_name leaves id at R.id.tv_recipient_name and discards
    // cv_recipient and tv_order_for_sale, which were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
