package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * CardView root with contentLayout, a LinearLayout. getRoot returns the card, not contentLayout.
 */
public final class ItemProfileSystemBinding implements ViewBinding {
  public final CardView rootView;

  public final LinearLayout contentLayout;

  public ItemProfileSystemBinding(CardView rootView, LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
