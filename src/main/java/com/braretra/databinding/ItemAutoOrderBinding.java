/*
 * Wraps the item_auto_order layout: a FrameLayout root with two MaterialButtons, an inner
 * FrameLayout and a CardView. inflate creates the tree and defers to bind. bind resolves the four
 * children by id and returns them with the root in one holder whose fields never change, or throws
 * NullPointerException naming the first absent id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ItemAutoOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton bMoreDetailsAutoOrderSuccess;

  @NonNull
  public final MaterialButton bShowAutoOrder;

  @NonNull
  public final FrameLayout containerAutoOrder;

  @NonNull
  public final CardView cvOrder;

  private ItemAutoOrderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton bMoreDetailsAutoOrderSuccess,
      @NonNull MaterialButton bShowAutoOrder, @NonNull FrameLayout containerAutoOrder,
      @NonNull CardView cvOrder) {
    this.rootView = rootView;
    this.bMoreDetailsAutoOrderSuccess = bMoreDetailsAutoOrderSuccess;
    this.bShowAutoOrder = bShowAutoOrder;
    this.containerAutoOrder = containerAutoOrder;
    this.cvOrder = cvOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new item root, which is the view bind must
    // search; attaching, when asked, follows as a separate addView.
    View root = inflater.inflate(R.layout.item_auto_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoOrderBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order of lookups decides which id is reported. With both b_show_auto_order and cv_order
    // absent, the break at the second lookup leaves id on b_show_auto_order.
    missingId: {
      id = R.id.b_more_details_auto_order_success;
      MaterialButton bMoreDetailsAutoOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bMoreDetailsAutoOrderSuccess == null) {
        break missingId;
      }

      id = R.id.b_show_auto_order;
      MaterialButton bShowAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (bShowAutoOrder == null) {
        break missingId;
      }

      id = R.id.container_auto_order;
      FrameLayout containerAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerAutoOrder == null) {
        break missingId;
      }

      id = R.id.cv_order;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      // containerAutoOrder is a FrameLayout found among the children, distinct from the
      // FrameLayout root cast here; bind throws ClassCastException if the root has another type.
      return new ItemAutoOrderBinding((FrameLayout) rootView, bMoreDetailsAutoOrderSuccess,
          bShowAutoOrder, containerAutoOrder, cvOrder);
    }
    // id still holds the id that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
