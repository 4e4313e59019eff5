/*
 * Holds a LinearLayout root, a search container LinearLayout, a RecyclerView and a nested
 * ViewEmptyListTopBinding, all given to the public constructor and stored as they are.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.base.databinding.ViewEmptyListTopBinding;

public final class FragmentDeliveryPickPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewEmptyListTopBinding emptyList;

  @NonNull
  public final LinearLayout listSearchContainer;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * No lookup happens here. The fields are exactly the references passed in, and getRoot returns
   * the LinearLayout given first.
   */
  public FragmentDeliveryPickPointsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyListTopBinding emptyList, @NonNull LinearLayout listSearchContainer,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.listSearchContainer = listSearchContainer;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
