/*
 * Binds the item_familiar_registration layout to typed fields, several of which are aliases of one
 * another. inflate builds the tree unattached and hands its root to bind. bind checks six required
 * children in a fixed order and throws on the first missing one. The constructor stores the five
 * views it is given, points two more sets of fields at those same objects, then looks up the error
 * icon itself from the root.
 */
package com.alvatra.modules.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.registration.R;
import com.alvatra.views.impl.widgets.InputEditTextBackPressed;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemFamiliarRegistrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCons;

  @NonNull
  public final Group errorText;

  @NonNull
  public final InputEditTextBackPressed editText;

  @NonNull
  public final TextInputLayout labelText;

  @NonNull
  public final TextView tvConsultant;

  @NonNull
  public final InputEditTextBackPressed teConsultantNumber;

  @NonNull
  public final TextInputLayout tiConsultantNumber;

  @NonNull
  public final InputEditTextBackPressed familiarConsultantET;

  @NonNull
  public final TextInputLayout familiarConsultantLayout;

  @NonNull
  public final Group familiarConsultantErrorGroup;

  @NonNull
  public final TextView consultantNameTv;

  @NonNull
  public final AppCompatImageView ivErrorConsultant;

  /**
   * Public, so callers can build a binding from views they already hold; only the image view is
   * looked up here rather than passed in.
   */
  public ItemFamiliarRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCons, @NonNull Group errorText,
      @NonNull InputEditTextBackPressed editText, @NonNull TextInputLayout labelText,
      @NonNull TextView tvConsultant) {
    this.rootView = rootView;
    this.containerCons = containerCons;
    this.errorText = errorText;
    this.editText = editText;
    this.labelText = labelText;
    this.tvConsultant = tvConsultant;
    // teConsultantNumber and familiarConsultantET are the same object as editText,
    // tiConsultantNumber and familiarConsultantLayout are labelText, familiarConsultantErrorGroup
    // is errorText and consultantNameTv is tvConsultant, so a change made through one name shows
    // through all of them.
    this.teConsultantNumber = editText;
    this.tiConsultantNumber = labelText;
    this.familiarConsultantET = editText;
    this.familiarConsultantLayout = labelText;
    this.familiarConsultantErrorGroup = errorText;
    this.consultantNameTv = tvConsultant;
    // When the binding is built through bind, the lookup there has already confirmed that a view
    // with this id exists below the root.
    this.ivErrorConsultant = rootView.findViewById(R.id.iv_error_consultant);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamiliarRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so parent supplies layout
    // params and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_familiar_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamiliarRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_cons;
      ConstraintLayout containerCons = ViewBindings.findChildViewById(rootView, id);
      if (containerCons == null) {
        break missingId;
      }

      id = R.id.group_error_consultant;
      Group errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.te_consultant_number;
      InputEditTextBackPressed editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ti_consultant_number;
      TextInputLayout labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_consultant;
      TextView tvConsultant = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultant == null) {
        break missingId;
      }

      // This lookup only decides whether the binding is built: the found view is not passed on,
      // and the constructor fetches it again by id.
      id = R.id.iv_error_consultant;
      AppCompatImageView ivErrorConsultant = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorConsultant == null) {
        break missingId;
      }

      return new ItemFamiliarRegistrationBinding((ConstraintLayout) rootView, containerCons, errorText, editText, labelText, tvConsultant);
    }
    // For example, if te_consultant_number is absent, the first two lookups succeed, id holds
    // R.id.te_consultant_number, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
