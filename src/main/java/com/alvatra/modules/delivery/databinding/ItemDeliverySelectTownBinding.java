/*
 * Wraps the root LinearLayout of the item_delivery_select_town layout. Both inflate overloads
 * inflate the layout and hand its root to bind, and bind is the only way to get an instance
 * because the constructor is private.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.delivery.R;

public final class ItemDeliverySelectTownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemDeliverySelectTownBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverySelectTownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverySelectTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_select_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverySelectTownBinding bind(@NonNull View rootView) {
    // No child lookups happen here, and a root that is not a LinearLayout fails with
    // ClassCastException.
    return new ItemDeliverySelectTownBinding((LinearLayout) rootView);
  }
}
