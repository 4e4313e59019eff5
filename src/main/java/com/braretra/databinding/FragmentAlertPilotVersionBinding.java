/*
 * Binds a layout whose LinearLayout root holds a MaterialButton and an inner LinearLayout. inflate
 * builds the tree and defers to bind, which finds both children in order and throws a
 * NullPointerException naming the first one absent. The private constructor leaves bind and
 * inflate as the only entry points.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertPilotVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final LinearLayout versionUnavailable;

  private FragmentAlertPilotVersionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton close, @NonNull LinearLayout versionUnavailable) {
    this.rootView = rootView;
    this.close = close;
    this.versionUnavailable = versionUnavailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertPilotVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alert_pilot_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertPilotVersionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.close;
      // The lookup starts from the root's children, so a view with this id at the root itself
      // would not be found.
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.version_unavailable;
      LinearLayout versionUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (versionUnavailable == null) {
        break missingId;
      }

      // Reached only once both children are found; a root of another type than LinearLayout fails
      // the cast.
      return new FragmentAlertPilotVersionBinding((LinearLayout) rootView, close,
          versionUnavailable);
    }
    // getResourceName turns the int id saved before the failed lookup into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
