/*
 * Gives typed access to the item_select_promos layout: a FrameLayout root holding one required
 * card. inflate builds the layout detached, adds it to parent only on request, and passes it to
 * bind. bind finds the card under the selectPromoCard ID and stores it in the promoCard field,
 * throwing and naming that ID if the card is absent.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemSelectPromosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView promoCard;

  private ItemSelectPromosBinding(@NonNull FrameLayout rootView, @NonNull CardView promoCard) {
    this.rootView = rootView;
    this.promoCard = promoCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes the layout params come from parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_select_promos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPromosBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    missingId: {
      // The field is called promoCard, but its view is found under the selectPromoCard ID. A
      // layout that defines only a promoCard ID therefore fails here, and the message names
      // selectPromoCard.
      id = R.id.selectPromoCard;
      CardView promoCard = ViewBindings.findChildViewById(rootView, id);
      if (promoCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new ItemSelectPromosBinding((FrameLayout) rootView, promoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
