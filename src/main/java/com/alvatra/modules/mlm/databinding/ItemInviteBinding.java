/*
 * Keeps typed references to an invite card: its MaterialCardView root, a share button, link and
 * title texts and a copy view. Nothing here inflates or looks up views; callers build it through
 * the public constructor with views they have already found.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemInviteBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View copyView;

  /**
   * Stores the arguments without checks. linkText and titleText have the same type, so swapping
   * them compiles but binds the wrong texts.
   */
  public ItemInviteBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton shareButton,
      @NonNull TextView linkText, @NonNull TextView titleText, @NonNull View copyView) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.linkText = linkText;
    this.titleText = titleText;
    this.copyView = copyView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
