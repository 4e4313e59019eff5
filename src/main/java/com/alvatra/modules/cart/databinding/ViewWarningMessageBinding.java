/*
 * Holds a CardView root with a close image view and two message text views, all taken as
 * constructor arguments and stored unchanged.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ViewWarningMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCloseWarning;

  @NonNull
  public final TextView tvMessageWarning;

  @NonNull
  public final TextView tvMessageWarningReadMore;

  /**
   * btnViewMore is not a separate view. The constructor gives it the same TextView as
   * tvMessageWarningReadMore, so a change made through either field affects one widget.
   */
  @NonNull
  public final TextView btnViewMore;

  /**
   * Takes four arguments for five fields; the fifth is filled from the last argument.
   */
  public ViewWarningMessageBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCloseWarning, @NonNull TextView tvMessageWarning,
      @NonNull TextView tvMessageWarningReadMore) {
    this.rootView = rootView;
    this.ivCloseWarning = ivCloseWarning;
    this.tvMessageWarning = tvMessageWarning;
    this.tvMessageWarningReadMore = tvMessageWarningReadMore;
    this.btnViewMore = tvMessageWarningReadMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
