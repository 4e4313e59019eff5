/*
 * Holds the FrameLayout root of item_balance_promo with three TextViews: currency, message and
 * money. bind resolves them by id in that order and returns a binding only when all three exist;
 * inflate creates the tree and always routes through bind.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemBalancePromoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView money;

  private ItemBalancePromoBinding(@NonNull FrameLayout rootView, @NonNull TextView currency,
      @NonNull TextView message, @NonNull TextView money) {
    this.rootView = rootView;
    this.currency = currency;
    this.message = message;
    this.money = money;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalancePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the inflated root itself, which bind searches; when parent is
    // null, no layout params come from a parent.
    View root = inflater.inflate(R.layout.item_balance_promo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalancePromoBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null from any lookup breaks to the throw with id unchanged since that lookup. For example,
    // a missing message view yields an error naming message, and money is never searched.
    missingId: {
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      return new ItemBalancePromoBinding((FrameLayout) rootView, currency, message, money);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
