/*
 * Holds a LinearLayout root with a TextView and a RecyclerView, all passed to the public
 * constructor. It performs no inflation or id lookup, so correctness of the pairing rests on the
 * caller.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemStoriesCollectionPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final RecyclerView b;

  /**
   * Both children are stored as given, without any check that they belong to rootView.
   */
  public ItemStoriesCollectionPeriodBinding(@NonNull LinearLayout rootView, @NonNull TextView c,
      @NonNull RecyclerView b) {
    this.rootView = rootView;
    this.c = c;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
