/*
 * Binds the refill form: a TextInputLayout with its edit field, an error icon, a refill button and
 * a commission text view under a LinearLayout root. inflate builds the tree and hands its root to
 * bind. bind fetches the five children in turn and builds the holder only if all of them exist.
 * Otherwise it throws with the name of the first missing one. A sixth public field is not looked
 * up on its own; it reuses the edit field.
 */
package com.alvatra.modules.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.payment.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRefillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tiRefill;

  @NonNull
  public final TextInputEditText etSumRefill;

  @NonNull
  public final AppCompatImageView etSumRefillError;

  @NonNull
  public final MaterialButton btnRefill;

  @NonNull
  public final TextView tvCommissionSum;

  /**
   * Not a separate view: the constructor points it at the same TextInputEditText as etSumRefill,
   * so text set through either field shows in one widget.
   */
  @NonNull
  public final TextInputEditText etAmount;

  private FragmentRefillBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout tiRefill,
      @NonNull TextInputEditText etSumRefill, @NonNull AppCompatImageView etSumRefillError,
      @NonNull MaterialButton btnRefill, @NonNull TextView tvCommissionSum) {
    this.rootView = rootView;
    this.tiRefill = tiRefill;
    this.etSumRefill = etSumRefill;
    this.etSumRefillError = etSumRefillError;
    this.btnRefill = btnRefill;
    this.tvCommissionSum = tvCommissionSum;
    // Aliases etAmount to the sum field; a write to etAmount.setText changes etSumRefill too.
    this.etAmount = etSumRefill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; parent only shapes the
    // layout params until it is attached below.
    View root = inflater.inflate(R.layout.fragment_refill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching. A break leaves id on the failing view, for example
    // tv_commission_sum if only that view is absent.
    missingId: {
      id = R.id.ti_refill;
      TextInputLayout tiRefill = ViewBindings.findChildViewById(rootView, id);
      if (tiRefill == null) {
        break missingId;
      }

      id = R.id.et_sum_refill;
      TextInputEditText etSumRefill = ViewBindings.findChildViewById(rootView, id);
      if (etSumRefill == null) {
        break missingId;
      }

      id = R.id.et_sum_refill_error;
      AppCompatImageView etSumRefillError = ViewBindings.findChildViewById(rootView, id);
      if (etSumRefillError == null) {
        break missingId;
      }

      id = R.id.btn_refill;
      MaterialButton btnRefill = ViewBindings.findChildViewById(rootView, id);
      if (btnRefill == null) {
        break missingId;
      }

      id = R.id.tv_commission_sum;
      TextView tvCommissionSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionSum == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast expects the layout's root to be a
      // LinearLayout.
      return new FragmentRefillBinding((LinearLayout) rootView, tiRefill, etSumRefill,
          etSumRefillError, btnRefill, tvCommissionSum);
    }
    // Converts the stored id into a name such as package:id/ti_refill, so the exception text tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
