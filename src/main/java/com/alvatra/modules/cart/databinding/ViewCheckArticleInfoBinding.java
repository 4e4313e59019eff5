package com.alvatra.modules.cart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Constructor-only binding. infoSeparator is typed as a plain View, so any view class is accepted.
 */
public final class ViewCheckArticleInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View infoSeparator;

  public ViewCheckArticleInfoBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View infoSeparator) {
    this.rootView = rootView;
    this.infoSeparator = infoSeparator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
