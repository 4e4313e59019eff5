/*
 * Gives typed access to a list screen layout with a LinearLayout root, an empty-result container
 * and a RecyclerView. inflate creates the tree, adds it to parent only on request, and then hands
 * it to bind. bind resolves both children in a fixed order and either returns a fully populated
 * binding or throws, so callers never get one with a missing view.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentStructureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerNothingFound;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentStructureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerNothingFound, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.containerNothingFound = containerNothingFound;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to build layout params, and attaching is done separately
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStructureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty container is checked first, so if both views are missing, the error names
      // container_nothing_found.
      id = R.id.container_nothing_found;
      LinearLayout containerNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (containerNothingFound == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top view must be a LinearLayout.
      return new FragmentStructureBinding((LinearLayout) rootView, containerNothingFound,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
