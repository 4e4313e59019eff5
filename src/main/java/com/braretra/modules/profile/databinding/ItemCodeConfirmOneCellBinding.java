package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.profile.R;

/**
 * Binds item_code_confirm_one_cell; the root ConstraintLayout is exposed both as the root and as
 * the layout field.
 */
public final class ItemCodeConfirmOneCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layout;

  private ItemCodeConfirmOneCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText codeInput, @NonNull View divider,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.divider = divider;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeConfirmOneCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_code_confirm_one_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeConfirmOneCellBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing child can be reported. Here layout is the root itself, not a child found
      // by id.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.codeInput;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The same object goes in as rootView and as layout, so getRoot() and layout always refer to
      // one view.
      return new ItemCodeConfirmOneCellBinding(layout, codeInput, divider,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
