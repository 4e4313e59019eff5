/*
 * Inflates fragment_alert_location_permissions and binds its MaterialButton
 * b_continue_alert_location to the ConstraintLayout root. inflate always builds the view
 * unattached and then hands it to bind, which callers can also use on a view inflated elsewhere.
 * bind either returns a complete binding or throws.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertLocationPermissionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bContinueAlertLocation;

  public FragmentAlertLocationPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bContinueAlertLocation) {
    this.rootView = rootView;
    this.bContinueAlertLocation = bContinueAlertLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params, while the returned view stays the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_alert_location_permissions, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertLocationPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was
    // searched, so the exception names the missing view.
    missingId: {
      id = R.id.b_continue_alert_location;
      MaterialButton bContinueAlertLocation = ViewBindings.findChildViewById(rootView, id);
      if (bContinueAlertLocation == null) {
        break missingId;
      }

      return new FragmentAlertLocationPermissionsBinding((ConstraintLayout) rootView,
          bContinueAlertLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
