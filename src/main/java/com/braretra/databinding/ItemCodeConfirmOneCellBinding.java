/*
 * Holds the views of a single code-entry cell: an edit text for the code and an error view, inside
 * a ConstraintLayout root. inflate creates the cell and bind looks up both children, throwing if
 * either is absent. The root is exposed twice, privately as rootView and publicly as the field cl.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemCodeConfirmOneCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final View vError;

  private ItemCodeConfirmOneCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull AppCompatEditText etCode, @NonNull View vError) {
    this.rootView = rootView;
    this.cl = cl;
    this.etCode = etCode;
    this.vError = vError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeConfirmOneCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cell's root is not attached during inflation; attachToParent only controls the addView
    // call that follows.
    View root = inflater.inflate(R.layout.item_code_confirm_one_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeConfirmOneCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    ConstraintLayout cl = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.v_error;
      View vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      // cl and the root are the same object, cast before any lookup. A root of the wrong type
      // therefore fails with ClassCastException before the ID checks run.
      return new ItemCodeConfirmOneCellBinding((ConstraintLayout) rootView, cl, etCode, vError);
    }
    // The message carries the resource name of whichever of et_code or v_error was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
