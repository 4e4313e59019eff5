/*
 * Binds the refill screen: a ConstraintLayout with an input field wrapped in a TextInputLayout, an
 * image view, a descriptive TextView, and a control typed as TextView. inflate builds the tree
 * from fragment_refill and defers to bind. bind fetches the five views by id in order, stops at
 * the first absent one, and throws a NullPointerException carrying that id's resource name.
 * Otherwise it constructs the binding from the root and all five views.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRefillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so it exposes text and click handling but no Button-specific methods.
   */
  @NonNull
  public final TextView bRefill;

  /**
   * Fetched by its own id, separately from tiRefill. The binding keeps the two as independent
   * references.
   */
  @NonNull
  public final TextInputEditText etSumRefill;

  @NonNull
  public final AppCompatImageView etSumRefillError;

  @NonNull
  public final TextInputLayout tiRefill;

  @NonNull
  public final TextView tvDescriptionRefill;

  private FragmentRefillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bRefill,
      @NonNull TextInputEditText etSumRefill, @NonNull AppCompatImageView etSumRefillError,
      @NonNull TextInputLayout tiRefill, @NonNull TextView tvDescriptionRefill) {
    this.rootView = rootView;
    this.bRefill = bRefill;
    this.etSumRefill = etSumRefill;
    this.etSumRefillError = etSumRefillError;
    this.tiRefill = tiRefill;
    this.tvDescriptionRefill = tvDescriptionRefill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the root itself. A non-null parent is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_refill, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return with id holding the failing lookup. For example, if
    // et_sum_refill_error is absent, bRefill and etSumRefill are found, id becomes
    // R.id.et_sum_refill_error, and that name is reported.
    missingId: {
      id = R.id.b_refill;
      TextView bRefill = ViewBindings.findChildViewById(rootView, id);
      if (bRefill == null) {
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

      id = R.id.ti_refill;
      TextInputLayout tiRefill = ViewBindings.findChildViewById(rootView, id);
      if (tiRefill == null) {
        break missingId;
      }

      id = R.id.tv_description_refill;
      TextView tvDescriptionRefill = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRefill == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for a root of another type, after all
      // five lookups have passed.
      return new FragmentRefillBinding((ConstraintLayout) rootView, bRefill, etSumRefill,
          etSumRefillError, tiRefill, tvDescriptionRefill);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
