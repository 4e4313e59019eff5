/*
 * Binds the fragment_order_correction layout: a ConstraintLayout root holding a MaterialButton, a
 * plain View and a RecyclerView. inflate creates the view tree and hands it to bind, which finds
 * the three views by id in order. bind returns a holder only if all three are present and
 * otherwise throws with the missing view's resource name.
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

public final class FragmentOrderCorrectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final View gradientValidateView;

  @NonNull
  public final RecyclerView validateList;

  private FragmentOrderCorrectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull View gradientValidateView,
      @NonNull RecyclerView validateList) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.gradientValidateView = gradientValidateView;
    this.validateList = validateList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching the view, while parent, if given,
    // still supplies layout parameters. addView attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCorrectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. For example, if b_continue exists but
    // gradient_validate does not, id is R.id.gradient_validate when the block is left, and
    // rv_validate is not searched.
    missingId: {
      id = R.id.b_continue;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.gradient_validate;
      View gradientValidateView = ViewBindings.findChildViewById(rootView, id);
      if (gradientValidateView == null) {
        break missingId;
      }

      id = R.id.rv_validate;
      RecyclerView validateList = ViewBindings.findChildViewById(rootView, id);
      if (validateList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentOrderCorrectionBinding((ConstraintLayout) rootView, continueButton,
          gradientValidateView, validateList);
    }
    // The id still holds the value of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
