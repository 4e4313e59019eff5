/*
 * Binds item_recipient_input, a ConstraintLayout, to ten child views: edit texts, error icons and
 * input layouts for first name, last name and phone, plus tv_error_recipient. inflate builds the
 * tree and calls bind. bind looks up all ten children in a fixed order and either returns a
 * binding holding every one or throws NullPointerException naming the first id not found. The root
 * is private and reached only through getRoot.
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

public final class ItemRecipientInputBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers get it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * The error icons are bound as AppCompatImageView. The layout must declare them with a
   * compatible type, or the assignment from findChildViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivErrorFirstName;

  @NonNull
  public final AppCompatImageView ivErrorLastName;

  @NonNull
  public final AppCompatImageView ivErrorPhone;

  @NonNull
  public final TextInputLayout tiFirstName;

  @NonNull
  public final TextInputLayout tiLastName;

  @NonNull
  public final TextInputLayout tiPhone;

  @NonNull
  public final TextView tvErrorRecipient;

  private ItemRecipientInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etPhone, @NonNull AppCompatImageView ivErrorFirstName,
      @NonNull AppCompatImageView ivErrorLastName, @NonNull AppCompatImageView ivErrorPhone,
      @NonNull TextInputLayout tiFirstName, @NonNull TextInputLayout tiLastName,
      @NonNull TextInputLayout tiPhone, @NonNull TextView tvErrorRecipient) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.ivErrorFirstName = ivErrorFirstName;
    this.ivErrorLastName = ivErrorLastName;
    this.ivErrorPhone = ivErrorPhone;
    this.tiFirstName = tiFirstName;
    this.tiLastName = tiLastName;
    this.tiPhone = tiPhone;
    this.tvErrorRecipient = tvErrorRecipient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets inflation pick up the parent's layout params while
    // leaving attachment to the step below.
    View root = inflater.inflate(R.layout.item_recipient_input, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientInputBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    // Lookups go edit texts, then error icons, then input layouts, then the error text. For
    // example, if ti_last_name is missing, the first seven views are found and the message names
    // ti_last_name.
    missingId: {
      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_error_first_name;
      AppCompatImageView ivErrorFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorFirstName == null) {
        break missingId;
      }

      id = R.id.iv_error_last_name;
      AppCompatImageView ivErrorLastName = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorLastName == null) {
        break missingId;
      }

      id = R.id.iv_error_phone;
      AppCompatImageView ivErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPhone == null) {
        break missingId;
      }

      id = R.id.ti_first_name;
      TextInputLayout tiFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tiFirstName == null) {
        break missingId;
      }

      id = R.id.ti_last_name;
      TextInputLayout tiLastName = ViewBindings.findChildViewById(rootView, id);
      if (tiLastName == null) {
        break missingId;
      }

      id = R.id.ti_phone;
      TextInputLayout tiPhone = ViewBindings.findChildViewById(rootView, id);
      if (tiPhone == null) {
        break missingId;
      }

      id = R.id.tv_error_recipient;
      TextView tvErrorRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRecipient == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order; the
      // cast requires a ConstraintLayout root or throws ClassCastException.
      return new ItemRecipientInputBinding((ConstraintLayout) rootView, etFirstName, etLastName,
          etPhone, ivErrorFirstName, ivErrorLastName, ivErrorPhone, tiFirstName, tiLastName, tiPhone,
          tvErrorRecipient);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; this runs
    // only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
