/*
 * Binds the promo categories sheet layout to typed fields. inflate creates the layout without
 * attaching it, adds it to the parent on request, and then hands the root to bind. bind looks up
 * the required RecyclerView and casts the root to ConstraintLayout. A missing child ends in a
 * NullPointerException that names the resource.
 */
package com.alvatra.modules.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentPromoCategoriesSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPromoCategories;

  @NonNull
  public final ConstraintLayout bottomSheet;

  private FragmentPromoCategoriesSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPromoCategories) {
    this.rootView = rootView;
    this.rvPromoCategories = rvPromoCategories;
    // bottomSheet is the root view itself, not a separate child, so rootView and bottomSheet hold
    // the same object.
    this.bottomSheet = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoCategoriesSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root, which bind needs;
    // with true it would return the parent. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_promo_categories_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCategoriesSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.rv_promo_categories;
      RecyclerView rvPromoCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvPromoCategories == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new FragmentPromoCategoriesSheetBinding((ConstraintLayout) rootView,
          rvPromoCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
