/*
 * Binds the new delivery-point address layout, a LinearLayout root holding a RecyclerView and a
 * select text, and checks that both children exist before building the binding.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentDeliveryPointAddressNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Named addressPoints although its view ID is rv_address_point, so searching the layout for the
   * field name will not find it.
   */
  @NonNull
  public final RecyclerView addressPoints;

  @NonNull
  public final TextView select;

  private FragmentDeliveryPointAddressNewBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView addressPoints, @NonNull TextView select) {
    this.root = root;
    this.addressPoints = addressPoints;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDeliveryPointAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_point_address_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPointAddressNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv_address_point is absent the block exits at once and select is never looked up, so the
    // error names rv_address_point.
    missingId: {
      id = R.id.rv_address_point;
      RecyclerView addressPoints = ViewBindings.findChildViewById(rootView, id);
      if (addressPoints == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a root of another type.
      return new FragmentDeliveryPointAddressNewBinding((LinearLayout) rootView, addressPoints,
          select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
