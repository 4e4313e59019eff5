/*
 * Bundles an already built FrameLayout root with its LinearLayout and RecyclerView children so
 * callers reach them as typed fields; getRoot hands back the stored frame.
 */
package com.alvatra.modules.payment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAccountHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerNothingFound;

  @NonNull
  public final RecyclerView rv;

  public FragmentAccountHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerNothingFound, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.containerNothingFound = containerNothingFound;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
