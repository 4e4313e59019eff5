/*
 * Binds the fragment_leader_carts layout: inflate builds the view tree and hands its root to bind.
 * bind looks up a RecyclerView and a LinearLayout by ID and wraps them, with the FrameLayout root,
 * in one holder whose fields are final, so callers reach the views without repeated lookups.
 */
package com.alvatra.modules.products.databinding;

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

import com.alvatra.modules.products.R;

public final class FragmentLeaderCartsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout containerNothingFound;

  private FragmentLeaderCartsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout containerNothingFound) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.containerNothingFound = containerNothingFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderCartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout's own root, while a
    // non-null parent still supplies layout params; passing true would return the parent instead,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_leader_carts, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderCartsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // missing view.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.container_nothing_found;
      LinearLayout containerNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (containerNothingFound == null) {
        break missingId;
      }

      return new FragmentLeaderCartsBinding((FrameLayout) rootView, recycleView,
          containerNothingFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
