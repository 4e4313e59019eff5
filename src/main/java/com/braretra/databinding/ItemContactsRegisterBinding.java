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

/**
 * Binding for the email contact row used during registration, with its error icon and input.
 */
public final class ItemContactsRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivErrorEmail;

  @NonNull
  public final TextInputEditText teEmail;

  @NonNull
  public final TextInputLayout tiEmailRegister;

  private ItemContactsRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivErrorEmail, @NonNull TextInputEditText teEmail,
      @NonNull TextInputLayout tiEmailRegister) {
    this.rootView = rootView;
    this.ivErrorEmail = ivErrorEmail;
    this.teEmail = teEmail;
    this.tiEmailRegister = tiEmailRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so layout params come from it. Attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.item_contacts_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // The first missing ID ends the search: iv_error_email, then te_email, then ti_email_register.
    // Later views are not checked.
    missingId: {
      id = R.id.iv_error_email;
      AppCompatImageView ivErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorEmail == null) {
        break missingId;
      }

      id = R.id.te_email;
      TextInputEditText teEmail = ViewBindings.findChildViewById(rootView, id);
      if (teEmail == null) {
        break missingId;
      }

      id = R.id.ti_email_register;
      TextInputLayout tiEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (tiEmailRegister == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException after the
      // lookups succeed.
      return new ItemContactsRegisterBinding((ConstraintLayout) rootView, ivErrorEmail, teEmail,
          tiEmailRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
