/*
 * Binds the empty delivery-points list layout. inflate loads it detached, optionally adds it to a
 * parent, and passes the root to bind. bind requires one AppCompatTextView child and throws a
 * NullPointerException naming its id when that child is absent.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewDeliveryPointsListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addPoint;

  private ViewDeliveryPointsListEmptyBinding(@NonNull final LinearLayout rootView,
                                             @NonNull final AppCompatTextView addPoint) {
    this.rootView = rootView;
    this.addPoint = addPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryPointsListEmptyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to
    // LinearLayout. The caller must pass a non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.view_delivery_points_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryPointsListEmptyBinding bind(@NonNull final View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_point;
      // The generic result is checked against AppCompatTextView on assignment, so a view of
      // another type under this id throws ClassCastException.
      final AppCompatTextView addPoint = ViewBindings.findChildViewById(rootView, id);
      if (addPoint == null) {
        // Leaving the labelled block skips the return and falls through to the throw with id still
        // set to add_point.
        break missingId;
      }

      return new ViewDeliveryPointsListEmptyBinding((LinearLayout) rootView, addPoint);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
