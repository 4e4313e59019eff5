/*
 * Binds a switch item. inflate creates the item_switch layout and optionally attaches it, and bind
 * finds the SwitchMaterial by sw_item under the ConstraintLayout root, throwing
 * NullPointerException with the ID's name when it is missing.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchMaterial cSwitch;

  public ItemSwitchBinding(@NonNull ConstraintLayout rootLayout, @NonNull SwitchMaterial cSwitch) {
    this.rootLayout = rootLayout;
    this.cSwitch = cSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent only as a source of layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits the labeled block through break, leaving id set for the error message.
    missingId: {
      id = R.id.sw_item;
      SwitchMaterial cSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cSwitch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is of another type.
      return new ItemSwitchBinding((ConstraintLayout) rootView, cSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
