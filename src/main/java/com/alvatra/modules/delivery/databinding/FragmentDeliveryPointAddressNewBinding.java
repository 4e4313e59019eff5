/*
 * Binds the fragment_delivery_point_address_new layout, a LinearLayout with a RecyclerView and a
 * next button. bind looks up rv_address_point and then b_next, and throws NullPointerException
 * naming the first one absent.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDeliveryPointAddressNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddressPoint;

  @NonNull
  public final MaterialButton bNext;

  /**
   * recyclerView is an alias: the constructor sets it to the same RecyclerView as rvAddressPoint,
   * so anything set through one field is seen through the other.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDeliveryPointAddressNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddressPoint, @NonNull MaterialButton bNext) {
    this.rootView = rootView;
    this.rvAddressPoint = rvAddressPoint;
    this.bNext = bNext;
    this.recyclerView = rvAddressPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPointAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_delivery_point_address_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPointAddressNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_address_point;
      RecyclerView rvAddressPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressPoint == null) {
        break missingId;
      }

      id = R.id.b_next;
      MaterialButton bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though both children
      // were found.
      return new FragmentDeliveryPointAddressNewBinding((LinearLayout) rootView, rvAddressPoint,
          bNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
