/*
 * Binds the R.layout.item_order_bottom_sheet layout to a LinearLayout root, one FrameLayout and
 * four TextViews. inflate creates the tree, may attach it to a parent, and hands the root to bind.
 * bind checks each id in turn and stops at the first absent one, so a returned binding always has
 * all five children set. The constructor is private and reached only through bind.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemOrderBottomSheetBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout orderInfoContainer;

  @NonNull
  public final TextView dateBottom;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberTitle;

  @NonNull
  public final TextView paymentConditionBottom;

  private ItemOrderBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout orderInfoContainer, @NonNull TextView dateBottom,
      @NonNull TextView orderNumber, @NonNull TextView orderNumberTitle,
      @NonNull TextView paymentConditionBottom) {
    this.rootView = rootView;
    this.orderInfoContainer = orderInfoContainer;
    this.dateBottom = dateBottom;
    this.orderNumber = orderNumber;
    this.orderNumberTitle = orderNumberTitle;
    this.paymentConditionBottom = paymentConditionBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater pick layout params for parent
    // without attaching; the next step attaches only on request.
    View root = inflater.inflate(R.layout.item_order_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null here; addView on a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      // Assigned as FrameLayout, so a view with this id of another class throws ClassCastException
      // instead of the missing-view error.
      id = R.id.order_info_container;
      FrameLayout orderInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_date_bottom;
      TextView dateBottom = ViewBindings.findChildViewById(rootView, id);
      if (dateBottom == null) {
        break missingId;
      }

      // The same R.id.tv_order_number id is also bound by ItemOrderSplitBinding, but this lookup
      // only searches under this rootView, so the two layouts do not clash.
      id = R.id.tv_order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_title;
      TextView orderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_condition_bottom;
      TextView paymentConditionBottom = ViewBindings.findChildViewById(rootView, id);
      if (paymentConditionBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException even after
      // all children were found.
      return new ItemOrderBottomSheetBinding((LinearLayout) rootView, orderInfoContainer,
          dateBottom, orderNumber, orderNumberTitle, paymentConditionBottom);
    }
    // id still holds the failed lookup's value. For example, if only tv_payment_condition_bottom
    // is absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
