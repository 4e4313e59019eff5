package com.alvatra.modules.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Carries the root ConstraintLayout and the certificate and close buttons of a complete-course
 * alert, all passed in by the caller; rootView is public as well as returned by getRoot, and
 * nothing is looked up.
 */
public final class FragmentAlertCompleteCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bCert;

  @NonNull
  public final MaterialButton bClose;

  public FragmentAlertCompleteCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bCert, @NonNull MaterialButton bClose) {
    this.rootView = rootView;
    this.bCert = bCert;
    this.bClose = bClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
