/*
 * Holds direct references to the views of a ConstraintLayout row: a SwitchMaterial, a FrameLayout
 * named vClick, a name TextView and a separator View. Only the public constructor fills it, so the
 * caller must locate every view itself, and this class performs no lookup or inflation.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemProductFacetSingleCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final FrameLayout vClick;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View separator;

  /**
   * Each argument is stored exactly as given, and nothing here checks that the views belong to
   * rootView.
   */
  public ItemProductFacetSingleCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial switchView, @NonNull FrameLayout vClick, @NonNull TextView tvName,
      @NonNull View separator) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.vClick = vClick;
    this.tvName = tvName;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
