/*
 * Binds a FrameLayout-rooted item that holds a single RecyclerView. The constructor is private, so
 * instances come only from bind, either on an existing view or through inflate on the
 * item_split_carousel layout. bind throws a NullPointerException naming split_recycler when that
 * child is absent.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class ItemSplitCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView splitRecycler;

  private ItemSplitCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView splitRecycler) {
    this.rootView = rootView;
    this.splitRecycler = splitRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplitCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root,
    // while the add waits for the check below.
    View root = inflater.inflate(R.layout.item_split_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplitCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.split_recycler;
      RecyclerView splitRecycler = ViewBindings.findChildViewById(rootView, id);
      if (splitRecycler == null) {
        break missingId;
      }

      // Reached only when split_recycler was found. A root that is not a FrameLayout fails the
      // cast.
      return new ItemSplitCarouselBinding((FrameLayout) rootView, splitRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
