package com.alvatra.modules.profile.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Outer CardView root and actionCard. getRoot always returns rootView, not actionCard.
 */
public final class ItemStartBusinessBinding implements ViewBinding {
  public final CardView rootView;

  public final CardView actionCard;

  public ItemStartBusinessBinding(CardView rootView, CardView actionCard) {
    this.rootView = rootView;
    this.actionCard = actionCard;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
