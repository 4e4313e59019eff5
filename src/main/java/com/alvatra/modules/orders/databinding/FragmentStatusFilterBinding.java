/*
 * Binds the status filter screen. inflate creates the fragment_status_filter layout and optionally
 * adds it to a parent, and bind finds the RecyclerView of statuses under the ConstraintLayout
 * root, throwing NullPointerException with the ID's name if it is absent.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class FragmentStatusFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvStatuses;

  public FragmentStatusFilterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvStatuses) {
    this.rootLayout = rootLayout;
    this.rvStatuses = rvStatuses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from it; attachment
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_status_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusFilterBinding bind(@NonNull View rootView) {
    int id;
    // When a view is missing, control leaves this block with id set to the failed lookup and
    // reaches the throw below.
    missingId: {
      id = R.id.rv_statuses;
      RecyclerView rvStatuses = ViewBindings.findChildViewById(rootView, id);
      if (rvStatuses == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStatusFilterBinding((ConstraintLayout) rootView, rvStatuses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
