/*
 * Binds item_start_business, whose root is a CardView, and stores that root both as rootView and
 * as actionCard. Both inflate overloads end in bind, which does no child lookup.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

public final class ItemStartBusinessBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * bind passes the root here too, so it is the same CardView as rootView.
   */
  @NonNull
  public final CardView actionCard;

  public ItemStartBusinessBinding(@NonNull CardView rootView, @NonNull CardView actionCard) {
    this.rootView = rootView;
    this.actionCard = actionCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the CardView root is returned; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_start_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartBusinessBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // One cast root fills both fields; a root that is not a CardView throws ClassCastException.
    return new ItemStartBusinessBinding((CardView) rootView, (CardView) rootView);
  }
}
