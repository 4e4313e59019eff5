/*
 * Binds the fragment_delivery_pick_points_map layout: a LinearLayout root holding map and list
 * panels, their progress bars, a selected-point panel, a point card, a message container and two
 * nested bindings. inflate creates the tree and calls bind. bind looks up fifteen children in a
 * fixed order, wraps the tabs and empty_state views in their own binding classes, and builds the
 * instance through the private constructor. The first id not found stops the lookup and raises
 * NullPointerException carrying that id's resource name.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.databinding.ViewEmptyListNoScrollBinding;
import com.alvatra.modules.delivery.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDeliveryPickPointsMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tabs and emptyState hold nested binding objects, not views. bind creates them from the views
   * found under ids tabs and empty_state.
   */
  @NonNull
  public final ItemPointTypeButtonsBinding tabs;

  @NonNull
  public final FrameLayout containerMessage;

  @NonNull
  public final FrameLayout mapPanel;

  @NonNull
  public final ProgressBar mapProgressBar;

  @NonNull
  public final FrameLayout listPanel;

  @NonNull
  public final LinearLayout listContentPane;

  @NonNull
  public final LinearLayout listSearchContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ProgressBar listProgressBar;

  @NonNull
  public final LinearLayout selectedPointPanelContainer;

  @NonNull
  public final LinearLayout cmNotificationBeetAddress;

  @NonNull
  public final TextView cmNotificationBeetMapLabel;

  @NonNull
  public final MaterialCardView pointCard;

  @NonNull
  public final ViewEmptyListNoScrollBinding emptyState;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * recyclerPickPoints has no lookup of its own. The constructor sets it to the same RecyclerView
   * as recycleView, so both fields always refer to one widget.
   */
  @NonNull
  public final RecyclerView recyclerPickPoints;

  /**
   * Private, so in this class only bind builds instances. It takes the root plus fifteen children
   * and fills seventeen fields.
   */
  private FragmentDeliveryPickPointsMapBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPointTypeButtonsBinding tabs, @NonNull FrameLayout containerMessage,
      @NonNull FrameLayout mapPanel, @NonNull ProgressBar mapProgressBar,
      @NonNull FrameLayout listPanel, @NonNull LinearLayout listContentPane,
      @NonNull LinearLayout listSearchContainer, @NonNull RecyclerView recycleView,
      @NonNull ProgressBar listProgressBar, @NonNull LinearLayout selectedPointPanelContainer,
      @NonNull LinearLayout cmNotificationBeetAddress, @NonNull TextView cmNotificationBeetMapLabel,
      @NonNull MaterialCardView pointCard, @NonNull ViewEmptyListNoScrollBinding emptyState,
      @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.containerMessage = containerMessage;
    this.mapPanel = mapPanel;
    this.mapProgressBar = mapProgressBar;
    this.listPanel = listPanel;
    this.listContentPane = listContentPane;
    this.listSearchContainer = listSearchContainer;
    this.recycleView = recycleView;
    this.listProgressBar = listProgressBar;
    this.selectedPointPanelContainer = selectedPointPanelContainer;
    this.cmNotificationBeetAddress = cmNotificationBeetAddress;
    this.cmNotificationBeetMapLabel = cmNotificationBeetMapLabel;
    this.pointCard = pointCard;
    this.emptyState = emptyState;
    this.mapContainer = mapContainer;
    this.recyclerPickPoints = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPickPointsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand only when attachToParent is true. In
    // that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delivery_pick_points_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPickPointsMapBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its search, so when a break leaves this block, id names the first
    // missing view. When several are missing, lookup order decides which one is reported; for
    // example, tabs is reported before map_container.
    missingId: {
      id = R.id.tabs;
      View tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates at once, before the remaining ids are
      // searched.
      ItemPointTypeButtonsBinding tabs = ItemPointTypeButtonsBinding.bind(tabsView);

      id = R.id.container_message;
      FrameLayout containerMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerMessage == null) {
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

      id = R.id.list_panel;
      FrameLayout listPanel = ViewBindings.findChildViewById(rootView, id);
      if (listPanel == null) {
        break missingId;
      }

      id = R.id.list_content_pane;
      LinearLayout listContentPane = ViewBindings.findChildViewById(rootView, id);
      if (listContentPane == null) {
        break missingId;
      }

      id = R.id.list_search_container;
      LinearLayout listSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSearchContainer == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.list_progress_bar;
      ProgressBar listProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (listProgressBar == null) {
        break missingId;
      }

      id = R.id.selected_point_panel_container;
      LinearLayout selectedPointPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedPointPanelContainer == null) {
        break missingId;
      }

      id = R.id.cm_notification_beet_address;
      LinearLayout cmNotificationBeetAddress = ViewBindings.findChildViewById(rootView, id);
      if (cmNotificationBeetAddress == null) {
        break missingId;
      }

      id = R.id.cm_notification_beet_map_label;
      TextView cmNotificationBeetMapLabel = ViewBindings.findChildViewById(rootView, id);
      if (cmNotificationBeetMapLabel == null) {
        break missingId;
      }

      id = R.id.point_card;
      MaterialCardView pointCard = ViewBindings.findChildViewById(rootView, id);
      if (pointCard == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // As with tabs, the empty_state view is wrapped in its own binding before map_container is
      // looked up.
      ViewEmptyListNoScrollBinding emptyState = ViewEmptyListNoScrollBinding.bind(emptyStateView);

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. recycleView is passed once, and
      // the constructor also copies it into recyclerPickPoints.
      return new FragmentDeliveryPickPointsMapBinding((LinearLayout) rootView, tabs,
          containerMessage, mapPanel, mapProgressBar, listPanel, listContentPane,
          listSearchContainer, recycleView, listProgressBar, selectedPointPanelContainer,
          cmNotificationBeetAddress, cmNotificationBeetMapLabel, pointCard, emptyState,
          mapContainer);
    }
    // Reached only through a break from the block above. The message ends with the full resource
    // name of id, such as <package>:id/map_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
