/*
 * Holds a FrameLayout root with a banner image, a loading bar and an error text. The public
 * constructor stores the four views as passed, with no lookup or check, and getRoot returns the
 * root.
 */
package com.alvatra.modules.registration.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class FragmentAlertBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * A ContentLoadingProgressBar driven through show and hide appears only after a short delay and
   * stays up a minimum time once shown, so brief loads may never display it.
   */
  @NonNull
  public final ContentLoadingProgressBar pbBanner;

  @NonNull
  public final TextView tvErrorBanner;

  public FragmentAlertBannerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBanner, @NonNull ContentLoadingProgressBar pbBanner,
      @NonNull TextView tvErrorBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.pbBanner = pbBanner;
    this.tvErrorBanner = tvErrorBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
