package com.braretra.databinding;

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

/**
 * Binding for fragment_regionality_settings_search_cities_result. It holds a nested binding for
 * the included empty-list layout plus the list itself.
 */
public final class FragmentRegionalitySettingsSearchCitiesResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewEmptyListBinding emptyList;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentRegionalitySettingsSearchCitiesResultBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyListBinding emptyList, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionalitySettingsSearchCitiesResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_regionality_settings_search_cities_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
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
      // This bind runs only after the included root was found. Views missing inside it are
      // reported by that nested bind.
      ViewEmptyListBinding binding_emptyList = ViewEmptyListBinding.bind(emptyList);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new FragmentRegionalitySettingsSearchCitiesResultBinding((LinearLayout) rootView,
          binding_emptyList, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
