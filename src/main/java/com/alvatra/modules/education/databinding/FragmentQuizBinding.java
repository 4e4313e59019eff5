/*
 * Holds direct references to the quiz screen's views, so callers reach them without looking ids up
 * again. Every view is passed in through the constructor, and getRoot returns the ConstraintLayout
 * that contains them.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bNext;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final View sepButton;

  @NonNull
  public final View vBackButton;

  /**
   * No lookup or type check happens here. The caller must supply each view already found, and the
   * references are kept as given.
   */
  public FragmentQuizBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bNext,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvTop, @NonNull View sepButton,
      @NonNull View vBackButton) {
    this.rootView = rootView;
    this.bNext = bNext;
    this.rv = rv;
    this.rvTop = rvTop;
    this.sepButton = sepButton;
    this.vBackButton = vBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
