/*
 * Wraps the item_ssn layout: a ConstraintLayout root holding an error image, a TextInputLayout and
 * a TextInputEditText. inflate builds the tree and hands the root to bind, which finds the image,
 * edit text and layout by ID in that order and returns them together or throws for the first
 * missing one.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemSsnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView errorImageView;

  @NonNull
  public final TextInputEditText ssnEditText;

  @NonNull
  public final TextInputLayout ssnLayout;

  private ItemSsnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorImageView, @NonNull TextInputEditText ssnEditText,
      @NonNull TextInputLayout ssnLayout) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.ssnEditText = ssnEditText;
    this.ssnLayout = ssnLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attach is false; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ssn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_error_ssn;
      AppCompatImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      // The edit text is searched from the root, not from ssnLayout, so it is found wherever it
      // sits among the root's descendants.
      id = R.id.te_ssn;
      TextInputEditText ssnEditText = ViewBindings.findChildViewById(rootView, id);
      if (ssnEditText == null) {
        break missingId;
      }

      id = R.id.ti_ssn;
      TextInputLayout ssnLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssnLayout == null) {
        break missingId;
      }

      return new ItemSsnBinding((ConstraintLayout) rootView, errorImageView, ssnEditText,
          ssnLayout);
    }
    // id holds the last ID tried, e.g. ti_ssn when the first two views were found and the layout
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
