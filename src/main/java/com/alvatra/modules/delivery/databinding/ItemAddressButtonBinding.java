/*
 * Wraps the address button layout: a RadioButton and two plain Views under a ConstraintLayout
 * root. bind finds the three children in order and passes them to a public constructor. That
 * constructor also stores the RadioButton and the first View under a second field name each, so
 * both names reach the same objects. A missing child makes bind throw with the child's resource
 * name.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;

public final class ItemAddressButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton mbAddresses;

  @NonNull
  public final View addressView;

  @NonNull
  public final View addressBackView;

  /**
   * Set from the same argument as mbAddresses, so both fields always refer to one RadioButton.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * Set from addressView, so both fields refer to the same View object.
   */
  @NonNull
  public final View vgAddresses;

  public ItemAddressButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton mbAddresses, @NonNull View addressView, @NonNull View addressBackView) {
    this.rootView = rootView;
    this.mbAddresses = mbAddresses;
    this.addressView = addressView;
    this.addressBackView = addressBackView;
    this.radioButton = mbAddresses;
    this.vgAddresses = addressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with ID rb_address is the one stored as mbAddresses and radioButton.
      id = R.id.rb_address;
      RadioButton mbAddresses = ViewBindings.findChildViewById(rootView, id);
      if (mbAddresses == null) {
        break missingId;
      }

      id = R.id.v_address;
      // v_address is only required to be a View, so any widget type under that ID passes.
      View addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.v_address_back;
      View addressBackView = ViewBindings.findChildViewById(rootView, id);
      if (addressBackView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new ItemAddressButtonBinding((ConstraintLayout) rootView, mbAddresses, addressView,
          addressBackView);
    }
    // Reached only after a break, when id names the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
