/*
 * Keeps typed references to the fragment_awards layout: its root, an empty-state container and the
 * awards RecyclerView. inflate builds the tree and passes it to bind. bind finds both children or
 * throws a NullPointerException naming the first absent id.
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

public final class FragmentAwardsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Required by bind even though it is an empty-state view. A layout without container_empty fails
   * before rv_awards is even looked up.
   */
  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final RecyclerView rvAwards;

  private FragmentAwardsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerEmpty, @NonNull RecyclerView rvAwards) {
    this.rootView = rootView;
    this.containerEmpty = containerEmpty;
    this.rvAwards = rvAwards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the view is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_empty;
      LinearLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.rv_awards;
      RecyclerView rvAwards = ViewBindings.findChildViewById(rootView, id);
      if (rvAwards == null) {
        break missingId;
      }

      return new FragmentAwardsBinding((LinearLayout) rootView, containerEmpty, rvAwards);
    }
    // The id holds the last one tried, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
