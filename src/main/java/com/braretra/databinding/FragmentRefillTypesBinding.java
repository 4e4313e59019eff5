/*
 * Binds the refill-type selection screen: a ConstraintLayout root with a RecyclerView, a
 * MaterialButton and a plain View. inflate creates the tree from fragment_refill_types and calls
 * bind. bind finds the three views in order and throws a NullPointerException naming the first
 * missing id; otherwise it builds the binding.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRefillTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bPay;

  /**
   * Only the base View type is kept, so nothing beyond View methods is available without a cast.
   */
  @NonNull
  public final View gradientPay;

  @NonNull
  public final RecyclerView rvPayments;

  private FragmentRefillTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bPay, @NonNull View gradientPay,
      @NonNull RecyclerView rvPayments) {
    this.rootView = rootView;
    this.bPay = bPay;
    this.gradientPay = gradientPay;
    this.rvPayments = rvPayments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters. The next lines attach the
    // root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_refill_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillTypesBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order b_pay, gradient_pay, rv_payments. A layout lacking both of the last two
    // reports gradient_pay, because the break happens at the first null.
    missingId: {
      id = R.id.b_pay;
      MaterialButton bPay = ViewBindings.findChildViewById(rootView, id);
      if (bPay == null) {
        break missingId;
      }

      id = R.id.gradient_pay;
      View gradientPay = ViewBindings.findChildViewById(rootView, id);
      if (gradientPay == null) {
        break missingId;
      }

      id = R.id.rv_payments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout fails with ClassCastException if the layout's top view
      // is another type.
      return new FragmentRefillTypesBinding((ConstraintLayout) rootView, bPay, gradientPay,
          rvPayments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
