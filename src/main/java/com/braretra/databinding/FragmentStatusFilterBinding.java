/*
 * Binds the fragment_status_filter layout, whose root must be a ConstraintLayout, to a holder that
 * exposes that root and the rv_statuses RecyclerView. inflate creates the tree and delegates to
 * bind, which resolves the one required child and throws a NullPointerException naming it when it
 * is absent.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentStatusFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStatuses;

  private FragmentStatusFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStatuses) {
    this.rootView = rootView;
    this.rvStatuses = rvStatuses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching the root. The attach happens
    // afterwards, so bind receives the inflated root and not the parent. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_status_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusFilterBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_statuses;
      RecyclerView rvStatuses = ViewBindings.findChildViewById(rootView, id);
      if (rvStatuses == null) {
        break missingId;
      }

      return new FragmentStatusFilterBinding((ConstraintLayout) rootView, rvStatuses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
