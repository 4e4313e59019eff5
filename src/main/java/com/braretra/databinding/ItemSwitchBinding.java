/*
 * Binds the item_switch layout, a ConstraintLayout root with a single SwitchMaterial under ID
 * sw_item. inflate builds the tree detached, adds it on request, and passes it to bind, which
 * fails with a message naming sw_item if the switch is absent.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial itemSwitch;

  private ItemSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial itemSwitch) {
    this.rootView = rootView;
    this.itemSwitch = itemSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView. Inflating detached returns
    // the layout root itself.
    View root = inflater.inflate(R.layout.item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the only ID that can reach the throw is sw_item.
    missingId: {
      id = R.id.sw_item;
      SwitchMaterial itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSwitchBinding((ConstraintLayout) rootView, itemSwitch);
    }
    // id can only be R.id.sw_item here, so the message always names that switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
