/*
 * Holds typed references to the views of a ScrollView-rooted screen: title and message texts, a
 * close icon, two MaterialButtons, store and landing texts, a store icon, a ConstraintLayout Group
 * and two plain Views. Callers build it through the public constructor from views they have
 * already found. getRoot returns the ScrollView so it can be used as the screen's content.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertUpdateBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton landingButton;

  @NonNull
  public final MaterialButton updateNowButton;

  @NonNull
  public final Group storeGroup;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView storeIcon;

  @NonNull
  public final TextView landingText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View openLandingView;

  @NonNull
  public final View openStoreView;

  public FragmentAlertUpdateBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton landingButton, @NonNull MaterialButton updateNowButton,
      @NonNull Group storeGroup, @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatImageView storeIcon, @NonNull TextView landingText,
      @NonNull TextView messageText, @NonNull TextView storeText, @NonNull TextView titleText,
      @NonNull View openLandingView, @NonNull View openStoreView) {
    this.rootView = rootView;
    this.landingButton = landingButton;
    this.updateNowButton = updateNowButton;
    this.storeGroup = storeGroup;
    this.closeIcon = closeIcon;
    this.storeIcon = storeIcon;
    this.landingText = landingText;
    this.messageText = messageText;
    this.storeText = storeText;
    this.titleText = titleText;
    this.openLandingView = openLandingView;
    this.openStoreView = openStoreView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that was handed to the constructor.
    return rootView;
  }
}
