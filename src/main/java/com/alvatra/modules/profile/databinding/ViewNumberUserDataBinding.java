package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * CardView root with a valueText TextView. getRoot returns the card itself, not valueText.
 */
public final class ViewNumberUserDataBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView valueText;

  public ViewNumberUserDataBinding(CardView rootView, TextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
