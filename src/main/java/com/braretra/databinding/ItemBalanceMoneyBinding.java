/*
 * Holds the LinearLayout root of item_balance_money and its two TextViews, currency and money.
 * inflate builds the tree and passes the root to bind, which finds both TextViews by id and
 * returns them in a new binding, or throws naming the one that is missing.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemBalanceMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView money;

  private ItemBalanceMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView currency,
      @NonNull TextView money) {
    this.rootView = rootView;
    this.currency = currency;
    this.money = money;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, while false keeps the returned view as the item
    // root for bind.
    View root = inflater.inflate(R.layout.item_balance_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceMoneyBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // currency is looked up first, so if both views are absent only currency is named.
    missingId: {
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new ItemBalanceMoneyBinding((LinearLayout) rootView, currency, money);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
