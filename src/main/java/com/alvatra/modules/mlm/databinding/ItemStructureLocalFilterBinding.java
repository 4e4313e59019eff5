/*
 * Binds a layout whose root is a single MaterialButton: inflate creates it from
 * item_structure_local_filter, and bind casts it without any child lookup.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ItemStructureLocalFilterBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * rootView, firstButton and secondButton all end up referring to the same button, since bind
   * passes the root for both parameters and firstButton copies rootView.
   */
  private ItemStructureLocalFilterBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.secondButton = secondButton;
    this.firstButton = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStructureLocalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_structure_local_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStructureLocalFilterBinding bind(@NonNull View rootView) {
    // An explicit null check, since there is no ID lookup that would fail on a missing view; a
    // root that is not a button fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemStructureLocalFilterBinding((MaterialButton) rootView,
        (MaterialButton) rootView);
  }
}
