/*
 * Holds typed references to the views of the item_product_sort layout, so callers can reach its
 * divider, arrow icon, label, check icon and separator without repeated lookups. inflate builds
 * the layout and hands its root to bind. bind resolves each child by ID in a fixed order and
 * either returns a binding holding all of them or throws naming the first one not found. The
 * constructor is private, so every instance comes from bind.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemProductSortBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout topDivider;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final View separatorSort;

  private ItemProductSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout topDivider, @NonNull AppCompatImageView arrowIcon,
      @NonNull TextView label, @NonNull AppCompatImageView ivCheck, @NonNull View separatorSort) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.arrowIcon = arrowIcon;
    this.label = label;
    this.ivCheck = ivCheck;
    this.separatorSort = separatorSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, and the next
    // lines attach the view explicitly. A true attachToParent with a null parent throws when
    // addView is called.
    View root = inflater.inflate(R.layout.item_product_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSortBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first lookup that returns null, and id still holds that
    // view's ID. For example, a missing label reports R.id.label, and the two views already found
    // are dropped.
    missingId: {
      id = R.id.top_divider;
      LinearLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.separator_sort;
      View separatorSort = ViewBindings.findChildViewById(rootView, id);
      if (separatorSort == null) {
        break missingId;
      }

      return new ItemProductSortBinding((ConstraintLayout) rootView, topDivider, arrowIcon, label,
          ivCheck, separatorSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
