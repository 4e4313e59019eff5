/*
 * Gives typed access to the fragment_art_search_result layout: a LinearLayout root with a
 * RecyclerView list and an add-batch button. inflate creates the tree and passes it to bind. bind
 * finds both children or throws naming the first one absent, so every returned holder has both
 * views.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentArtSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialButton bAddBatch;

  private FragmentArtSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull MaterialButton bAddBatch) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.bAddBatch = bAddBatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, addView is called
    // on it, so it must be non-null.
    View root = inflater.inflate(R.layout.fragment_art_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // rv_list is looked up before b_add_batch. Because id is set before each search, a break
    // leaves it on the missing view. For example, a layout with a list but no button reports
    // b_add_batch.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.b_add_batch;
      MaterialButton bAddBatch = ViewBindings.findChildViewById(rootView, id);
      if (bAddBatch == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentArtSearchResultBinding((LinearLayout) rootView, rvList, bAddBatch);
    }
    // The numeric id is turned into its resource name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
