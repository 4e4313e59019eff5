/*
 * Wraps an already inflated hierarchy whose root is a LinearLayout, exposing a text view and a
 * RecyclerView. There is no inflate method, and the constructor is private, so bind is the only
 * way to get an instance. bind throws if either id is missing.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ViewProductPhotosFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectedItemPosition;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Private, so every instance has passed through the lookups in bind.
   */
  private ViewProductPhotosFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectedItemPosition, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.selectedItemPosition = selectedItemPosition;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductPhotosFooterBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id that failed, which is either selected_item_position or
    // recycle_view.
    missingId: {
      id = R.id.selected_item_position;
      TextView selectedItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemPosition == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws if the hierarchy passed in has a different root type.
      return new ViewProductPhotosFooterBinding((LinearLayout) rootView, selectedItemPosition,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
