/*
 * Binds the item_structure_filter layout: a LinearLayout root holding an inner LinearLayout, title
 * and value text views and an image. inflate builds the tree from the layout and hands it to bind.
 * bind finds the four children by id, in the order container, title, value, image, and wraps them
 * with the root in a binding whose fields are final. If any child is absent, binding ends in a
 * NullPointerException carrying the resource name of the first one not found.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemStructureFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerFilter;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvFilterValue;

  @NonNull
  public final AppCompatImageView ivFilter;

  private ItemStructureFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerFilter, @NonNull TextView tvFilterTitle,
      @NonNull TextView tvFilterValue, @NonNull AppCompatImageView ivFilter) {
    this.rootView = rootView;
    this.containerFilter = containerFilter;
    this.tvFilterTitle = tvFilterTitle;
    this.tvFilterValue = tvFilterValue;
    this.ivFilter = ivFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStructureFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the view
    // returned here is always the inflated item and not parent; parent still supplies layout
    // parameters when it is non-null.
    View root = inflater.inflate(R.layout.item_structure_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStructureFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_filter;
      LinearLayout containerFilter = ViewBindings.findChildViewById(rootView, id);
      if (containerFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_value;
      TextView tvFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterValue == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // Only reached once all four lookups return views; the cast requires the bound root to be a
      // LinearLayout.
      return new ItemStructureFilterBinding((LinearLayout) rootView, containerFilter,
          tvFilterTitle, tvFilterValue, ivFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
