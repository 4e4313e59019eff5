/*
 * Binds the item_promos_cart layout, a FrameLayout whose only required child is the CardView
 * cv_promo_code; inflate creates it and bind checks that single ID.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemPromosCartBinding implements ViewBinding {
  private final FrameLayout root;

  public final CardView cvPromoCode;

  private ItemPromosCartBinding(FrameLayout root, CardView cvPromoCode) {
    this.root = root;
    this.cvPromoCode = cvPromoCode;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  public static ItemPromosCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promos_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPromosCartBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cv_promo_code;
      CardView cvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (cvPromoCode == null) {
        break missingId;
      }

      return new ItemPromosCartBinding((FrameLayout) rootView, cvPromoCode);
    }
    // Reached only when cv_promo_code is missing, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
