/*
 * Binds a small layout holding a code input and an error view, and exposes each view under two
 * names. bind looks up et_code and then v_error. The constructor stores each reference in two
 * fields, so etCode and itEnterCode are the same object, as are vError and itClear.
 */
package com.alvatra.modules.profile.databinding;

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
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final View vError;

  /**
   * Same object as etCode, assigned in the constructor, so changes through either field affect one
   * view.
   */
  @NonNull
  public final AppCompatEditText itEnterCode;

  /**
   * Same object as vError.
   */
  @NonNull
  public final View itClear;

  /**
   * Takes only two child views; the alias fields are filled from them rather than passed in.
   */
  public ItemCodeConfirmOneCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCode, @NonNull View vError) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.vError = vError;
    this.itEnterCode = etCode;
    this.itClear = vError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeConfirmOneCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeConfirmOneCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached; attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_code_confirm_one_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeConfirmOneCellBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCodeConfirmOneCellBinding((ConstraintLayout) rootView, etCode, vError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
