package com.alvatra.modules.orders.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentOrdersFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bChangeOrdersFilters;

  @NonNull
  public final RecyclerView rvOrdersFilters;

  public FragmentOrdersFiltersBinding(@NonNull TextView bChangeOrdersFilters,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvOrdersFilters) {
    this.rootView = rootView;
    this.bChangeOrdersFilters = bChangeOrdersFilters;
    this.rvOrdersFilters = rvOrdersFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
