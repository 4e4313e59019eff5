/*
 * Binds the R.layout.item_order_bottom_check layout to its ConstraintLayout root and two
 * TextViews. inflate creates the tree, may add it to a parent, and then calls bind. bind returns a
 * binding only when both ids are found, and otherwise throws naming the missing one.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemOrderBottomCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleToPayCheck;

  @NonNull
  public final TextView toPayCheck;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ItemOrderBottomCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleToPayCheck, @NonNull TextView toPayCheck) {
    this.rootView = rootView;
    this.titleToPayCheck = titleToPayCheck;
    this.toPayCheck = toPayCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBottomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for parent without adding it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_bottom_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBottomCheckBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names tv_title_to_pay_check.
      id = R.id.tv_title_to_pay_check;
      TextView titleToPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (titleToPayCheck == null) {
        break missingId;
      }

      id = R.id.tv_to_pay_check;
      TextView toPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (toPayCheck == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOrderBottomCheckBinding((ConstraintLayout) rootView, titleToPayCheck,
          toPayCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
