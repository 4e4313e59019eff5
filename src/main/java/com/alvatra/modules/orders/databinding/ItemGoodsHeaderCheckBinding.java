/*
 * Binds the goods header item of a check. The inflate overloads build the item_goods_header_check
 * layout, and bind looks up the header TextView by tv_products_count_check inside the FrameLayout
 * root.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class ItemGoodsHeaderCheckBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView headerText;

  public ItemGoodsHeaderCheckBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView headerText) {
    this.rootLayout = rootLayout;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemGoodsHeaderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsHeaderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; addView below attaches it when requested, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_goods_header_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsHeaderCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_products_count_check;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ItemGoodsHeaderCheckBinding((FrameLayout) rootView, headerText);
    }
    // Reached only through break; the resource name of the missing ID, tv_products_count_check
    // here, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
