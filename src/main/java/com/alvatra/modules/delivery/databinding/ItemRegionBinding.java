/*
 * Holds two TextInputEditText fields and their containers, supplied by the caller along with the
 * root; there is no inflate or bind, so the constructor does no lookup or check.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText bottomTextView;

  @NonNull
  public final TextInputEditText topTextView;

  /**
   * bottomContainer and topContainer are typed only as View, so callers that need layout-specific
   * methods must cast them.
   */
  @NonNull
  public final View bottomContainer;

  @NonNull
  public final View topContainer;

  public ItemRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText bottomTextView, @NonNull TextInputEditText topTextView,
      @NonNull View bottomContainer, @NonNull View topContainer) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.topTextView = topTextView;
    this.bottomContainer = bottomContainer;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
