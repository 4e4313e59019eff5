/*
 * Binds the R.layout.item_order_points_check layout to its ConstraintLayout root and two
 * TextViews. inflate creates the tree, may add it to a parent, and hands the root to bind. bind
 * returns a binding only when both ids are present, and otherwise throws naming the first one
 * missing.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemOrderPointsCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pointsCheck;

  @NonNull
  public final TextView titlePointsCheck;

  /**
   * Private, so bind is the only source of instances and both TextViews are non-null.
   */
  private ItemOrderPointsCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pointsCheck, @NonNull TextView titlePointsCheck) {
    this.rootView = rootView;
    this.pointsCheck = pointsCheck;
    this.titlePointsCheck = titlePointsCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPointsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for parent without adding it. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_points_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPointsCheckBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      // Looked up first, so if both views are absent the message names tv_points_check.
      id = R.id.tv_points_check;
      TextView pointsCheck = ViewBindings.findChildViewById(rootView, id);
      if (pointsCheck == null) {
        break missingId;
      }

      id = R.id.tv_title_points_check;
      TextView titlePointsCheck = ViewBindings.findChildViewById(rootView, id);
      if (titlePointsCheck == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOrderPointsCheckBinding((ConstraintLayout) rootView, pointsCheck,
          titlePointsCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
