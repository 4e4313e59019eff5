/*
 * Holds direct references to the views of an about screen, so callers can reach them without
 * looking them up by ID. There is no inflate or bind method here. The caller must find every view
 * and pass it to the public constructor, and getRoot returns the ConstraintLayout given as
 * rootView.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bCopy;

  @NonNull
  public final MaterialCardView cvToken;

  @NonNull
  public final View separatorOfferBottom;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final View vOffer;

  @NonNull
  public final View vPolitics;

  public FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bCopy,
      @NonNull MaterialCardView cvToken, @NonNull View separatorOfferBottom,
      @NonNull TextView tvToken, @NonNull TextView tvVersionName, @NonNull View vOffer,
      @NonNull View vPolitics) {
    this.rootView = rootView;
    this.bCopy = bCopy;
    this.cvToken = cvToken;
    this.separatorOfferBottom = separatorOfferBottom;
    this.tvToken = tvToken;
    this.tvVersionName = tvVersionName;
    this.vOffer = vOffer;
    this.vPolitics = vPolitics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
