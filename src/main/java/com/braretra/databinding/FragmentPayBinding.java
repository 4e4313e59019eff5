/*
 * Binds the fragment_pay layout: a ConstraintLayout root holding a MaterialButton, a Group, a
 * plain View and a RecyclerView. inflate builds the tree and hands it to bind, which looks up the
 * four ids in order. bind returns a holder only when all four are found and otherwise throws,
 * naming the first missing one.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final Group payGroup;

  @NonNull
  public final View gradientPayView;

  @NonNull
  public final RecyclerView paymentsList;

  private FragmentPayBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton payButton,
      @NonNull Group payGroup, @NonNull View gradientPayView, @NonNull RecyclerView paymentsList) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.payGroup = payGroup;
    this.gradientPayView = gradientPayView;
    this.paymentsList = paymentsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters; addView
    // attaches the root on request, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup must succeed before the next is tried. For example, if b_pay is found but g_pay
    // is not, id is R.id.g_pay at the break, and gradient_pay and rv_payments are skipped.
    missingId: {
      id = R.id.b_pay;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // The generic lookup result is cast to Group on assignment, so a different view class under
      // this id throws ClassCastException instead of reaching the error path.
      id = R.id.g_pay;
      Group payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.gradient_pay;
      View gradientPayView = ViewBindings.findChildViewById(rootView, id);
      if (gradientPayView == null) {
        break missingId;
      }

      id = R.id.rv_payments;
      RecyclerView paymentsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentsList == null) {
        break missingId;
      }

      return new FragmentPayBinding((ConstraintLayout) rootView, payButton, payGroup, gradientPayView,
          paymentsList);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
