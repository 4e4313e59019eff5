/*
 * Inflates or wraps a layout and exposes its button and inner LinearLayout as typed fields.
 * inflate creates the view tree and hands it to bind, which finds each required child by id, casts
 * the root to LinearLayout and builds the binding. A missing child stops the process with a
 * NullPointerException naming it. The constructor is private, so every instance comes through
 * bind.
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

public final class FragmentAlertBetaVersionMigrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton migrate;

  @NonNull
  public final LinearLayout versionUnavailable;

  private FragmentAlertBetaVersionMigrationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton migrate, @NonNull LinearLayout versionUnavailable) {
    this.rootView = rootView;
    this.migrate = migrate;
    this.versionUnavailable = versionUnavailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBetaVersionMigrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters are computed for it, but attachment is left false
    // and done by hand below, so the returned root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_alert_beta_version_migration, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBetaVersionMigrationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.migrate;
      MaterialButton migrate = ViewBindings.findChildViewById(rootView, id);
      if (migrate == null) {
        break missingId;
      }

      id = R.id.version_unavailable;
      LinearLayout versionUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (versionUnavailable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAlertBetaVersionMigrationBinding((LinearLayout) rootView, migrate,
          versionUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
