/*
 * Binds the delivery-points list layout: a FrameLayout root with an add-point text, an empty-list
 * panel and a RecyclerView. inflate builds the tree and hands its root to bind. bind confirms that
 * each of the three children exists, in that order, before constructing the binding, and otherwise
 * throws, naming the first absent ID.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentDeliveryPointsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatTextView addPoint;

  @NonNull
  public final LinearLayout emptyListPanel;

  /**
   * Uses the same recycle_view ID as the pick-points layout; the lookups stay apart because each
   * binding searches only under its own root.
   */
  @NonNull
  public final RecyclerView recycleView;

  private FragmentDeliveryPointsListBinding(@NonNull FrameLayout root,
      @NonNull AppCompatTextView addPoint, @NonNull LinearLayout emptyListPanel,
      @NonNull RecyclerView recycleView) {
    this.root = root;
    this.addPoint = addPoint;
    this.emptyListPanel = emptyListPanel;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDeliveryPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_points_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPointsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_point;
      AppCompatTextView addPoint = ViewBindings.findChildViewById(rootView, id);
      if (addPoint == null) {
        break missingId;
      }

      id = R.id.empty_list_panel;
      LinearLayout emptyListPanel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListPanel == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDeliveryPointsListBinding((FrameLayout) rootView, addPoint, emptyListPanel,
          recycleView);
    }
    // Converts the failing ID to its resource name for the error, throwing
    // Resources.NotFoundException if it is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
