/*
 * Binds a layout whose root is a ScrollView containing a MaterialButton and a LinearLayout.
 * inflate creates the tree and passes it to bind, which finds both views in order, casts the root
 * to ScrollView and throws a NullPointerException naming the first view not found. Only bind and
 * inflate can build an instance, since the constructor is private.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertPilotWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final LinearLayout versionUnavailable;

  private FragmentAlertPilotWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton close, @NonNull LinearLayout versionUnavailable) {
    this.rootView = rootView;
    this.close = close;
    this.versionUnavailable = versionUnavailable;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertPilotWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets its layout parameters apply while the inflated
    // ScrollView, not the parent, is returned.
    View root = inflater.inflate(R.layout.fragment_alert_pilot_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertPilotWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.version_unavailable;
      // The inner LinearLayout is found anywhere beneath the ScrollView, since each child is
      // searched with findViewById.
      LinearLayout versionUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (versionUnavailable == null) {
        break missingId;
      }

      return new FragmentAlertPilotWelcomeBinding((ScrollView) rootView, close, versionUnavailable);
    }
    // The label and this String share the name missingId without conflict, as Java keeps labels in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
