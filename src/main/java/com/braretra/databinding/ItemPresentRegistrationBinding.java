/*
 * Wraps the item_present_registration layout with its ConstraintLayout root and two text views.
 * inflate inflates without attaching, adds the root to the parent if asked, and calls bind. bind
 * looks up the explanation view and then the title view. It returns the binding only when both
 * exist, and otherwise throws NullPointerException naming the missing id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemPresentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExplanationPresent;

  @NonNull
  public final TextView tvTitlePresent;

  private ItemPresentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExplanationPresent, @NonNull TextView tvTitlePresent) {
    this.rootView = rootView;
    this.tvExplanationPresent = tvExplanationPresent;
    this.tvTitlePresent = tvTitlePresent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true, the addView call needs
    // it to be non-null.
    View root = inflater.inflate(R.layout.item_present_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresentRegistrationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_explanation_present;
      TextView tvExplanationPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanationPresent == null) {
        break missingId;
      }

      // Runs only when tv_explanation_present was found. If that view was missing, the exception
      // names it and this lookup never runs.
      id = R.id.tv_title_present;
      TextView tvTitlePresent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePresent == null) {
        break missingId;
      }

      return new ItemPresentRegistrationBinding((ConstraintLayout) rootView, tvExplanationPresent,
          tvTitlePresent);
    }
    // The name comes from the id value stored by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
