/*
 * Binds the alert selection type layout to typed fields: two MaterialButtons and a TextView label
 * under a ConstraintLayout root. inflate builds the view tree and passes its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up each child by id in field
 * order. It returns a binding only when all three are found; otherwise it throws, naming the first
 * id it missed.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertSelectionTypeBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView label;

  private FragmentAlertSelectionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertSelectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, even when attachToParent is true. parent still
    // supplies layout params. The attaching is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_alert_selection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertSelectionTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on break, so the code after this block knows
    // which view was missing.
    missingId: {
      id = R.id.selection_first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.selection_second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.selection_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAlertSelectionTypeBinding((ConstraintLayout) rootView, firstButton,
          secondButton, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
