/*
 * Binds a LinearLayout-rooted series screen: a FrameLayout header container, an included
 * empty-list layout from the base module, the series RecyclerView and an included catalog-content
 * layout. bind finds each view by id and wraps the two included views with their own binding
 * classes' bind as it goes. The constructor also exposes the series list as recyclerView.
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

import com.alvatra.modules.base.databinding.ViewEmptyListTopBinding;
import com.alvatra.modules.products.R;

public final class FragmentSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headerSearchContainer;

  @NonNull
  public final ViewEmptyListTopBinding emptyListSeries;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final FragmentCatalogContentBinding appInfoContainer;

  /**
   * Alias of rvSeries set in the constructor; it is not looked up on its own.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout headerSearchContainer, @NonNull ViewEmptyListTopBinding emptyListSeries,
      @NonNull RecyclerView rvSeries, @NonNull FragmentCatalogContentBinding appInfoContainer) {
    this.rootView = rootView;
    this.headerSearchContainer = headerSearchContainer;
    this.emptyListSeries = emptyListSeries;
    this.rvSeries = rvSeries;
    this.appInfoContainer = appInfoContainer;
    this.recyclerView = rvSeries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own LinearLayout for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_search_container;
      FrameLayout headerSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchContainer == null) {
        break missingId;
      }

      id = R.id.empty_list_series;
      View emptyListSeriesView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListSeriesView == null) {
        break missingId;
      }
      // The nested bind runs right away, so a failure inside the empty-list layout is raised
      // before rv_series and app_info_container are checked.
      ViewEmptyListTopBinding emptyListSeries = ViewEmptyListTopBinding.bind(emptyListSeriesView);

      id = R.id.rv_series;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.app_info_container;
      View appInfoContainerView = ViewBindings.findChildViewById(rootView, id);
      if (appInfoContainerView == null) {
        break missingId;
      }
      // Binds the view found under app_info_container with FragmentCatalogContentBinding; the
      // outer binding keeps that object, not the raw view.
      FragmentCatalogContentBinding appInfoContainer = FragmentCatalogContentBinding.bind(appInfoContainerView);

      return new FragmentSeriesBinding((LinearLayout) rootView, headerSearchContainer,
          emptyListSeries, rvSeries, appInfoContainer);
    }
    // id names whichever of the four lookups first returned null, in the order
    // header_search_container, empty_list_series, rv_series, app_info_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
