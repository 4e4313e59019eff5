/*
 * Binds the default-trigger row of a delivery point: a label, a
 * LinearLayoutDispatchPressedOffWidget container and a SwitchMaterial toggle under a LinearLayout
 * root. inflate inflates detached and optionally adds the root to parent; bind can also be used on
 * an existing tree. bind succeeds only if all three ids resolve. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that did not.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;
import com.alvatra.views.impl.widgets.LinearLayoutDispatchPressedOffWidget;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ViewDeliveryPointDefaultTriggerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayoutDispatchPressedOffWidget widget;

  @NonNull
  public final SwitchMaterial toggle;

  private ViewDeliveryPointDefaultTriggerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull LinearLayoutDispatchPressedOffWidget widget,
      @NonNull SwitchMaterial toggle) {
    this.rootView = rootView;
    this.label = label;
    this.widget = widget;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryPointDefaultTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so parent only contributes layout params and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.view_delivery_point_default_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryPointDefaultTriggerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break the message names label, container or
    // switch, checked in that order.
    missingId: {
      id = R.id.default_trigger_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.default_trigger_container;
      LinearLayoutDispatchPressedOffWidget widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }

      id = R.id.default_trigger_switch;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ViewDeliveryPointDefaultTriggerBinding((LinearLayout) rootView, label, widget,
          toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
