/*
 * Carries the root ConstraintLayout and the cancel and close buttons of a close-quiz alert, all
 * passed in by the caller; rootView is a public field as well as the getRoot result, and nothing
 * is looked up.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertCloseQuizBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bCancel;

  @NonNull
  public final MaterialButton bClose;

  public FragmentAlertCloseQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bCancel, @NonNull MaterialButton bClose) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bClose = bClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
