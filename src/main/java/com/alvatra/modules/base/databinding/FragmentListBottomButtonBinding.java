/*
 * Wraps a ConstraintLayout root with a TextView, a nested ConstraintLayout and a RecyclerView, all
 * passed in by the caller through the public constructor. There is no inflate or bind here, so no
 * id lookups are made and nothing is checked beyond the annotations.
 */
package com.alvatra.modules.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentListBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView codeInput;

  public FragmentListBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ConstraintLayout layout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.rv = rv;
    // codeInput gets the same TextView as button, so both fields name one view.
    this.codeInput = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
