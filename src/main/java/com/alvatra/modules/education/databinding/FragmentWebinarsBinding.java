/*
 * Groups the webinar list screen's views under one ConstraintLayout root supplied through the
 * constructor, including two nested bindings, one for the tabs and one for the empty-state item.
 */
package com.alvatra.modules.education.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentWebinarsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerEmptyWebinars;

  @NonNull
  public final RecyclerView rv;

  /**
   * Nested binding for an included layout; its views are reached through it rather than as fields
   * here.
   */
  @NonNull
  public final ViewWebinarsTabsBinding tabs;

  @NonNull
  public final ItemEmptyWebinarsBinding vEmptyWebinars;

  /**
   * Not a separate view: the constructor assigns it the same RecyclerView as rv, so both names
   * refer to one list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentWebinarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerEmptyWebinars, @NonNull RecyclerView rv,
      @NonNull ViewWebinarsTabsBinding tabs, @NonNull ItemEmptyWebinarsBinding vEmptyWebinars) {
    this.rootView = rootView;
    this.containerEmptyWebinars = containerEmptyWebinars;
    this.rv = rv;
    this.tabs = tabs;
    this.vEmptyWebinars = vEmptyWebinars;
    this.recyclerView = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
