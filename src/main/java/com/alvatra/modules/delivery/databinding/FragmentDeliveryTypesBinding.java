/*
 * Wraps the delivery types layout, whose LinearLayout root holds a RecyclerView and a
 * MaterialButton. inflate creates the tree and hands it to bind, which finds both children by ID,
 * in order, before building the instance. A missing child raises an exception naming its resource
 * instead of leaving a null field.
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

public final class FragmentDeliveryTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final MaterialButton bNext;

  private FragmentDeliveryTypesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDelivery, @NonNull MaterialButton bNext) {
    this.rootView = rootView;
    this.rvDelivery = rvDelivery;
    this.bNext = bNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only shapes the root's layout
    // parameters. addView attaches it only on request, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryTypesBinding bind(@NonNull View rootView) {
    int id;
    // rv_delivery is checked before b_next, so if both are absent, the error names rv_delivery.
    missingId: {
      id = R.id.rv_delivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.b_next;
      MaterialButton bNext = ViewBindings.findChildViewById(rootView, id);
      if (bNext == null) {
        break missingId;
      }

      // This succeeds only when the root really is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentDeliveryTypesBinding((LinearLayout) rootView, rvDelivery, bNext);
    }
    // id still holds the failed lookup's ID here, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
