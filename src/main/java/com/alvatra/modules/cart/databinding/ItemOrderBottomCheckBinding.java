/*
 * Binds the bottom check layout, rooted at a ConstraintLayout, to two text views: inflate creates
 * the tree, bind finds tv_title_to_pay_check and tv_to_pay_check, and the public constructor
 * stores them. The root is kept in the public field a, which getRoot also returns, so callers can
 * reach it either way.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemOrderBottomCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  /**
   * b takes the view from tv_title_to_pay_check and c the one from tv_to_pay_check; both are
   * TextViews, so swapped arguments still compile.
   */
  public ItemOrderBottomCheckBinding(@NonNull ConstraintLayout a, @NonNull TextView b,
      @NonNull TextView c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return a;
  }

  @NonNull
  public static ItemOrderBottomCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBottomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand so root stays the inflated view; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_bottom_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBottomCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title_to_pay_check;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.tv_to_pay_check;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      return new ItemOrderBottomCheckBinding((ConstraintLayout) rootView, b, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
