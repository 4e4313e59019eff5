/*
 * Binds the order bottom sheet item with a LinearLayout root. bind looks up four children, the
 * order info container and three TextViews for title, number and date, and builds the binding only
 * when all are present. There is no inflate, so callers pass an already inflated view.
 */
package com.alvatra.modules.orders.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class ItemOrderBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout orderInfoContainer;

  @NonNull
  public final TextView tvOrderNumberTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvDateBottom;

  public ItemOrderBottomSheetBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout orderInfoContainer, @NonNull TextView tvOrderNumberTitle,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvDateBottom) {
    this.rootLayout = rootLayout;
    this.orderInfoContainer = orderInfoContainer;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvDateBottom = tvDateBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemOrderBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first gap, so the reported ID is the first
    // missing one; if tv_order_number_title and tv_date_bottom are both absent, the message names
    // tv_order_number_title.
    missingId: {
      id = R.id.order_info_container;
      FrameLayout orderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_number_title;
      TextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_date_bottom;
      TextView tvDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemOrderBottomSheetBinding((LinearLayout) rootView, orderInfoContainer,
          tvOrderNumberTitle, tvOrderNumber, tvDateBottom);
    }
    // Turns the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
