/*
 * Wraps an inflated item_contacts_register layout and exposes its email input, input layout, error
 * text and error group. inflate builds the view tree and hands it to bind. bind looks up each
 * child by ID and throws if any is absent, so a binding it returns has every field set. Five
 * fields are second names for those same four views, so code using either name works on one view
 * object.
 */
package com.alvatra.modules.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zaldelin.R;

public final class ItemContactsRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final Group emailErrorGroup;

  @NonNull
  public final TextInputLayout emailLabel;

  @NonNull
  public final TextView emailMsg;

  public ItemContactsRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Group errorGroup,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorGroup = errorGroup;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.errorText = errorText;
    // emailEditText and emailET get the same reference as emailInput, and emailErrorGroup,
    // emailLabel and emailMsg mirror errorGroup, emailLayout and errorText. Each pair therefore
    // names the same view.
    this.emailEditText = emailInput;
    this.emailET = emailInput;
    this.emailErrorGroup = errorGroup;
    this.emailLabel = emailLayout;
    this.emailMsg = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no layout
    // params from a parent and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; attachToParent only decides whether addView runs
    // afterward, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_contacts_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsRegisterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was being searched. For example, if te_email is absent the message names
    // te_email, and ti_email_register is never tried.
    missingId: {
      id = R.id.group_error_email;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.te_email;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.ti_email_register;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException rather than the missing-ID message.
      return new ItemContactsRegisterBinding((ConstraintLayout) rootView, errorGroup, emailInput,
          emailLayout, errorText);
    }
    // getResourceName turns the numeric ID into its full package:type/name form so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
