/*
 * Binds the view_delivery_point_default_trigger layout: a LinearLayout root with a TextView, a
 * LinearLayoutDispatchPressedOffWidget and a SwitchMaterial. inflate creates the tree and calls
 * bind. bind resolves the three children in order, throws NullPointerException naming the first
 * missing ID, and then casts the root. Instances are immutable holders of these references.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.braretra.views.impl.widgets.LinearLayoutDispatchPressedOffWidget;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ViewDeliveryPointDefaultTriggerBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePointMessage;

  /**
   * The layout must declare a LinearLayoutDispatchPressedOffWidget (or subclass) under
   * make_default; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutDispatchPressedOffWidget makeDefault;

  @NonNull
  public final SwitchMaterial makeDefaultSwitcher;

  private ViewDeliveryPointDefaultTriggerBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView changePointMessage,
      @NonNull final LinearLayoutDispatchPressedOffWidget makeDefault,
      @NonNull final SwitchMaterial makeDefaultSwitcher) {
    this.rootView = rootView;
    this.changePointMessage = changePointMessage;
    this.makeDefault = makeDefault;
    this.makeDefaultSwitcher = makeDefaultSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryPointDefaultTriggerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating against parent without attaching gives layout params from parent while keeping the
    // inflated view as the root. addView then needs parent to be non-null.
    final View root = inflater.inflate(R.layout.view_delivery_point_default_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryPointDefaultTriggerBinding bind(@NonNull final View rootView) {
    final TextView changePointMessage = ViewBindings.findChildViewById(rootView, R.id.change_point_message);
    if (changePointMessage == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.change_point_message)));
    }

    final LinearLayoutDispatchPressedOffWidget makeDefault = ViewBindings.findChildViewById(rootView, R.id.make_default);
    if (makeDefault == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.make_default)));
    }

    // The switch is looked up from rootView like the others, not from makeDefault, so it is found
    // wherever it sits beneath the root.
    final SwitchMaterial makeDefaultSwitcher = ViewBindings.findChildViewById(rootView, R.id.make_default_switcher);
    if (makeDefaultSwitcher == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.make_default_switcher)));
    }

    // All three children are verified before the root cast, so a wrong root type is reported only
    // for a layout that already has all three IDs.
    return new ViewDeliveryPointDefaultTriggerBinding((LinearLayout) rootView, changePointMessage, makeDefault, makeDefaultSwitcher);
  }
}
