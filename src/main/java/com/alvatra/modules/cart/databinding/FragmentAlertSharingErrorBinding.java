/*
 * Holds the views of a ScrollView-rooted alert with close and share buttons and title and message
 * texts. The public constructor stores the views it is given; no lookup or validation takes place.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertSharingErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is close, share, message, title. Swapping two arguments of the same type
   * compiles without error but binds the wrong view.
   */
  public FragmentAlertSharingErrorBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton closeButton, @NonNull MaterialButton shareButton,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
