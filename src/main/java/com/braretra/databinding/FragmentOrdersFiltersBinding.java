/*
 * Binds the fragment_orders_filters layout, a ConstraintLayout root with one text view and one
 * RecyclerView. inflate creates the view tree and passes it to bind. bind finds both views by id
 * and builds the holder only if both exist; otherwise it throws with the name of the missing id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentOrdersFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeFiltersButton;

  @NonNull
  public final RecyclerView filtersList;

  private FragmentOrdersFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeFiltersButton, @NonNull RecyclerView filtersList) {
    this.rootView = rootView;
    this.changeFiltersButton = changeFiltersButton;
    this.filtersList = filtersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root. addView attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersFiltersBinding bind(@NonNull View rootView) {
    int id;
    // If b_change_orders_filters is absent, the block is left with id equal to
    // R.id.b_change_orders_filters, and rv_orders_filters is never searched.
    missingId: {
      id = R.id.b_change_orders_filters;
      TextView changeFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (changeFiltersButton == null) {
        break missingId;
      }

      id = R.id.rv_orders_filters;
      RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentOrdersFiltersBinding((ConstraintLayout) rootView, changeFiltersButton,
          filtersList);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
