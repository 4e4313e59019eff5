/*
 * Holds a MaterialCardView root and three child views, title, message and vSignBack, which are
 * passed ready-made to the public constructor; getRoot returns that card as given.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ViewKitWarningBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vSignBack;

  /**
   * The constructor only stores its arguments; it neither searches the card nor checks that the
   * views sit inside it.
   */
  public ViewKitWarningBinding(@NonNull MaterialCardView rootView, @NonNull TextView message,
      @NonNull TextView title, @NonNull View vSignBack) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.vSignBack = vSignBack;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
