/*
 * Groups a ConstraintLayout root with a TextView and a RecyclerView, all supplied directly by the
 * caller. Nothing is inflated or looked up, so nothing checks that the views sit inside that root.
 */
package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentRestorePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments arrive in button, root, list order, which differs from the field declaration order.
   */
  public FragmentRestorePasswordBinding(@NonNull TextView button,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.button = button;
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
