/*
 * Wraps the pick-points screen layout so callers reach its views through typed fields instead of
 * repeated lookups. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and stops at the first one that
 * is absent. When every child is found, bind calls the private constructor once, so each instance
 * holds a full set of views fixed for its lifetime. The empty-list child is not kept as a raw view
 * but is wrapped in its own nested binding.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDeliveryPickPointsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as FrameLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout containerMessage;

  /**
   * Holds a nested binding built from the empty_list view, so its inner views are reached through
   * that object rather than through this one.
   */
  @NonNull
  public final ViewEmptyListTopBinding emptyList;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final CardView filtersPanel;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayout listContentPane;

  @NonNull
  public final FrameLayout listPanel;

  @NonNull
  public final ProgressBar listProgressBar;

  @NonNull
  public final LinearLayout listSearchContainer;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final FrameLayout mapPanel;

  @NonNull
  public final ProgressBar mapProgressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout selectedPointPanelContainer;

  @NonNull
  public final FrameLayout tabs;

  @NonNull
  public final View touchInterceptor;

  /**
   * Private, so bind is the only way to get an instance, and each argument is a view that bind has
   * already found.
   */
  private FragmentDeliveryPickPointsBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout containerMessage, @NonNull ViewEmptyListTopBinding emptyList,
      @NonNull LinearLayout filtersContainer, @NonNull CardView filtersPanel,
      @NonNull AppCompatImageView ivLocation, @NonNull LinearLayout listContentPane,
      @NonNull FrameLayout listPanel, @NonNull ProgressBar listProgressBar,
      @NonNull LinearLayout listSearchContainer, @NonNull AppBarLayout mainAppbar,
      @NonNull FrameLayout mapContainer, @NonNull FrameLayout mapPanel,
      @NonNull ProgressBar mapProgressBar, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout selectedPointPanelContainer, @NonNull FrameLayout tabs,
      @NonNull View touchInterceptor) {
    this.root = root;
    this.containerMessage = containerMessage;
    this.emptyList = emptyList;
    this.filtersContainer = filtersContainer;
    this.filtersPanel = filtersPanel;
    this.ivLocation = ivLocation;
    this.listContentPane = listContentPane;
    this.listPanel = listPanel;
    this.listProgressBar = listProgressBar;
    this.listSearchContainer = listSearchContainer;
    this.mainAppbar = mainAppbar;
    this.mapContainer = mapContainer;
    this.mapPanel = mapPanel;
    this.mapProgressBar = mapProgressBar;
    this.recycleView = recycleView;
    this.selectedPointPanelContainer = selectedPointPanelContainer;
    this.tabs = tabs;
    this.touchInterceptor = touchInterceptor;
  }

  /**
   * Returns the view that was passed to bind, which is the top of the inflated tree and not the
   * parent given to inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true the parent must be
   * non-null, since it is then used to add the new root.
   */
  @NonNull
  public static FragmentDeliveryPickPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets the parent supply layout params for the root, and
    // inflate returns the layout's own root; with true it would return the parent, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_delivery_pick_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView and returns a binding, or throws when any one is
   * absent; rootView must be a FrameLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentDeliveryPickPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, while
    // success returns from inside, so reaching the code after the block always means a view was
    // missing.
    missingId: {
      id = R.id.container_message;
      FrameLayout containerMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerMessage == null) {
        break missingId;
      }

      id = R.id.empty_list;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // The raw view is only needed to build the nested binding; the constructor below receives
      // this binding, not the view.
      ViewEmptyListTopBinding binding_emptyList = ViewEmptyListTopBinding.bind(emptyList);

      id = R.id.filters_container;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.filters_panel;
      CardView filtersPanel = ViewBindings.findChildViewById(rootView, id);
      if (filtersPanel == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.list_content_pane;
      LinearLayout listContentPane = ViewBindings.findChildViewById(rootView, id);
      if (listContentPane == null) {
        break missingId;
      }

      id = R.id.list_panel;
      FrameLayout listPanel = ViewBindings.findChildViewById(rootView, id);
      if (listPanel == null) {
        break missingId;
      }

      id = R.id.list_progress_bar;
      ProgressBar listProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (listProgressBar == null) {
        break missingId;
      }

      id = R.id.list_search_container;
      LinearLayout listSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSearchContainer == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_panel;
      FrameLayout mapPanel = ViewBindings.findChildViewById(rootView, id);
      if (mapPanel == null) {
        break missingId;
      }

      id = R.id.map_progress_bar;
      ProgressBar mapProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mapProgressBar == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.selected_point_panel_container;
      LinearLayout selectedPointPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedPointPanelContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      FrameLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.touch_interceptor;
      View touchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (touchInterceptor == null) {
        break missingId;
      }

      return new FragmentDeliveryPickPointsBinding((FrameLayout) rootView, containerMessage,
          binding_emptyList, filtersContainer, filtersPanel, ivLocation, listContentPane, listPanel,
          listProgressBar, listSearchContainer, mainAppbar, mapContainer, mapPanel, mapProgressBar,
          recycleView, selectedPointPanelContainer, tabs, touchInterceptor);
    }
    // Turns the numeric ID into its full resource name, such as one ending in
    // id/touch_interceptor, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers that catch
    // by type need to expect it here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
