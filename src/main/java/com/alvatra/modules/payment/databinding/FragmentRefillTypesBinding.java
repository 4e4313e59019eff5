/*
 * Exposes a RecyclerView and a MaterialButton from the refill types layout, held with its
 * LinearLayout root. inflate creates the view tree, then bind resolves the two children by id.
 * bind either returns a complete holder or throws naming the first view it could not find.
 */
package com.alvatra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.payment.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRefillTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final MaterialButton bPay;

  private FragmentRefillTypesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPayments, @NonNull MaterialButton bPay) {
    this.rootView = rootView;
    this.rvPayments = rvPayments;
    this.bPay = bPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false yields the layout's own root for bind. When attachToParent is true,
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_refill_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillTypesBinding bind(@NonNull View rootView) {
    int id;
    // The list is searched first, then the button. A missing list ends the search there, and the
    // message names rv_payments.
    missingId: {
      id = R.id.rv_payments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.b_pay;
      MaterialButton bPay = ViewBindings.findChildViewById(rootView, id);
      if (bPay == null) {
        break missingId;
      }

      // Both children are present at this point. The unchecked cast assumes a LinearLayout root.
      return new FragmentRefillTypesBinding((LinearLayout) rootView, rvPayments, bPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
