package com.alvatra.modules.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Carries the root ConstraintLayout and the single finish button of a finish-quiz sheet, both
 * passed in by the caller, with no lookup or check.
 */
public final class FragmentFinishQuizSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bFinish;

  public FragmentFinishQuizSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bFinish) {
    this.rootView = rootView;
    this.bFinish = bFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
