/*
 * Binds the recipient name-entry form: two TextInputEditTexts, two AppCompatImageViews and two
 * TextInputLayouts under a ConstraintLayout. bind finds the six children by id in a fixed order
 * and either builds the binding or throws with the first missing id's resource name. inflate
 * creates the tree from item_recipient_input_v4 and routes it through bind. The constructor gives
 * firstNameInput, lastNameInput, firstNameError and lastNameError the same objects as b, c, d and
 * e, so each pair is two names for one view.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemRecipientInputV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText b;

  @NonNull
  public final TextInputEditText c;

  @NonNull
  public final AppCompatImageView d;

  @NonNull
  public final AppCompatImageView e;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final AppCompatImageView firstNameError;

  @NonNull
  public final AppCompatImageView lastNameError;

  /**
   * Takes six views but sets ten fields. The four named fields are copied from b, c, d and e
   * rather than passed in.
   */
  public ItemRecipientInputV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText b, @NonNull TextInputEditText c, @NonNull AppCompatImageView d,
      @NonNull AppCompatImageView e, @NonNull TextInputLayout firstNameLayout,
      @NonNull TextInputLayout lastNameLayout) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.firstNameInput = b;
    this.lastNameInput = c;
    this.firstNameError = d;
    this.lastNameError = e;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipientInputV4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipientInputV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recipient_input_v4, parent, false);
    if (attachToParent) {
      // The root is added here, after inflation, rather than by the inflater. A true flag with a
      // null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipientInputV4Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_first_name, et_last_name, the two error-icon ids, then the two ti_ ids. id is
    // set before each one, so if both et_last_name and ti_last_name are absent, the message names
    // et_last_name.
    missingId: {
      id = R.id.et_first_name;
      TextInputEditText b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.iv_error_first_name;
      AppCompatImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.iv_error_last_name;
      AppCompatImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.ti_first_name;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.ti_last_name;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      return new ItemRecipientInputV4Binding((ConstraintLayout) rootView, b, c, d, e,
          firstNameLayout, lastNameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
