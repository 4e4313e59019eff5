package com.alvatra.modules.profile.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Two CardViews: getRoot returns rootView, and innerCard is passed separately from the root.
 */
public final class ItemDuplicateBinding implements ViewBinding {
  public final CardView rootView;

  public final CardView innerCard;

  public ItemDuplicateBinding(CardView rootView, CardView innerCard) {
    this.rootView = rootView;
    this.innerCard = innerCard;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
