/*
 * Binds a layout made of a LinearLayout and a RecyclerView to typed fields. inflate creates the
 * fragment_account_history layout and passes its root to bind. bind needs both children and throws
 * a NullPointerException naming whichever is missing first. The root must be a FrameLayout.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentAccountHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerNothingFound;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAccountHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerNothingFound, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.containerNothingFound = containerNothingFound;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only inflate form here, so callers always supply parent and the attach flag. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_account_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_nothing_found;
      LinearLayout containerNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (containerNothingFound == null) {
        break missingId;
      }

      // The list is found under R.id.rv, which differs from the field name recyclerView.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a wrong root type surfaces here as
      // ClassCastException.
      return new FragmentAccountHistoryBinding((FrameLayout) rootView, containerNothingFound,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
