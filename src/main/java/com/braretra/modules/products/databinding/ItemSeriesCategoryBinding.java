package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

/**
 * Holds item_series_category's views. All three children must exist or bind throws.
 */
public final class ItemSeriesCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View accentView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows the lookup order in bind, not field order. accentView and dividerView
   * share a type, so a swap compiles silently.
   */
  private ItemSeriesCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull View accentView,
      @NonNull TextView titleText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.accentView = accentView;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent resolves layout params for the root. With attachToParent true it must be non-null for
   * addView.
   */
  @NonNull
  public static ItemSeriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_series_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // When several IDs are missing, accent is reported first, then category_title, then
      // category_divider.
      id = R.id.accent;
      View accentView = ViewBindings.findChildViewById(rootView, id);
      if (accentView == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.category_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ItemSeriesCategoryBinding((ConstraintLayout) rootView, accentView, titleText,
          dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
