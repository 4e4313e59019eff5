/*
 * Holds a card view and two text views so callers can reach them directly; its constructor is
 * public and nothing here looks the views up or checks that they belong to the card.
 */
package com.alvatra.modules.report.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ViewReportDescriptionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView moreButton;

  public ViewReportDescriptionBinding(@NonNull CardView rootView,
      @NonNull TextView descriptionText, @NonNull TextView moreButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card given to the constructor, so the binding's root is whatever the caller
    // passed.
    return rootView;
  }
}
