/*
 * Binds the city-search result screen: a LinearLayout root holding a placeholder view and a
 * RecyclerView. bind looks up both, wraps the placeholder in its own ViewEmptyListBinding, and
 * throws with the missing view's resource name if either is absent.
 */
package com.alvatra.modules.region.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentRegionalitySettingsSearchCitiesResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewEmptyListBinding emptyList;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Holds the same RecyclerView as recycleView, because the constructor assigns one argument to
   * both, so either name reaches the same list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRegionalitySettingsSearchCitiesResultBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyListBinding emptyList, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.recycleView = recycleView;
    this.recyclerView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionalitySettingsSearchCitiesResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_list;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // The placeholder is bound before recycle_view is looked up, so anything
      // ViewEmptyListBinding.bind throws surfaces first. The stored field is this nested binding,
      // not the raw view.
      ViewEmptyListBinding binding_emptyList = ViewEmptyListBinding.bind(emptyList);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new FragmentRegionalitySettingsSearchCitiesResultBinding((LinearLayout) rootView,
          binding_emptyList, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
