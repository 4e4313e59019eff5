/*
 * Gives typed access to the photos footer, a LinearLayout holding a RecyclerView and a text view
 * for the selected position. The class has no inflate method, so it only wraps a view that was
 * already inflated, through bind.
 */
package com.braretra.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewProductPhotosFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView selectedItemPosition;

  private ViewProductPhotosFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView selectedItemPosition) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.selectedItemPosition = selectedItemPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductPhotosFooterBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the position text, so if both are missing the exception names
    // recycle_view and the second lookup never runs.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.selected_item_position;
      TextView selectedItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemPosition == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is given a different
      // view type.
      return new ViewProductPhotosFooterBinding((LinearLayout) rootView, recycleView,
          selectedItemPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
