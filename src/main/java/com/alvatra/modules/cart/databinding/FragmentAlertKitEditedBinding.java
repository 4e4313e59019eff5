/*
 * Gives typed access to the fragment_alert_kit_edited layout: a LinearLayout root with an apply
 * button and a not-apply button. inflate builds the views and delegates to bind. bind returns a
 * holder only when both buttons are found, and otherwise throws with the name of the first missing
 * one.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertKitEditedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bApply;

  @NonNull
  public final MaterialButton bNotApply;

  private FragmentAlertKitEditedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bApply, @NonNull MaterialButton bNotApply) {
    this.rootView = rootView;
    this.bApply = bApply;
    this.bNotApply = bNotApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertKitEditedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here. A true attachToParent adds the root through addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_kit_edited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertKitEditedBinding bind(@NonNull View rootView) {
    int id;
    // b_apply is searched before b_not_apply. id is updated before each search, so after a break
    // it identifies the button that was not found.
    missingId: {
      id = R.id.b_apply;
      MaterialButton bApply = ViewBindings.findChildViewById(rootView, id);
      if (bApply == null) {
        break missingId;
      }

      id = R.id.b_not_apply;
      MaterialButton bNotApply = ViewBindings.findChildViewById(rootView, id);
      if (bNotApply == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has a different
      // type.
      return new FragmentAlertKitEditedBinding((LinearLayout) rootView, bApply, bNotApply);
    }
    // getResourceName needs the id to exist in rootView's resources to produce the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
