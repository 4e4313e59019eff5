/*
 * Binds the item_phone_with_code layout: a ConstraintLayout root holding a barrier, a flag
 * container, a card, three images, a Material text input layout with its edit text, and a label.
 * inflate inflates the tree without attaching it, adds it to the parent if asked, and then calls
 * bind. bind resolves all nine children by id in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws NullPointerException with the resource name of the first
 * absent id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemPhoneWithCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierContacts;

  @NonNull
  public final ConstraintLayout containerFlag;

  @NonNull
  public final CardView cvCountryCode;

  @NonNull
  public final AppCompatImageView ivContactsArrow;

  @NonNull
  public final AppCompatImageView ivErrorPhone;

  @NonNull
  public final AppCompatImageView ivFlagContacts;

  /**
   * Found by its own id, separately from tiPhone; bind does not check that one is nested in the
   * other.
   */
  @NonNull
  public final TextInputEditText tePhone;

  @NonNull
  public final TextInputLayout tiPhone;

  @NonNull
  public final TextView tvLabelCountryCode;

  private ItemPhoneWithCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContacts, @NonNull ConstraintLayout containerFlag,
      @NonNull CardView cvCountryCode, @NonNull AppCompatImageView ivContactsArrow,
      @NonNull AppCompatImageView ivErrorPhone, @NonNull AppCompatImageView ivFlagContacts,
      @NonNull TextInputEditText tePhone, @NonNull TextInputLayout tiPhone,
      @NonNull TextView tvLabelCountryCode) {
    this.rootView = rootView;
    this.barrierContacts = barrierContacts;
    this.containerFlag = containerFlag;
    this.cvCountryCode = cvCountryCode;
    this.ivContactsArrow = ivContactsArrow;
    this.ivErrorPhone = ivErrorPhone;
    this.ivFlagContacts = ivFlagContacts;
    this.tePhone = tePhone;
    this.tiPhone = tiPhone;
    this.tvLabelCountryCode = tvLabelCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the inflated root's layout params. Attaching happens below, only when
    // attachToParent is true, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_with_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneWithCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null, so a break leaves id on the failed lookup and every lookup
    // after it is skipped.
    missingId: {
      id = R.id.barrier_contacts;
      Barrier barrierContacts = ViewBindings.findChildViewById(rootView, id);
      if (barrierContacts == null) {
        break missingId;
      }

      id = R.id.container_flag;
      // The result is typed as ConstraintLayout. If a view with this id exists but is another
      // type, the assignment throws ClassCastException before the null check, which only catches
      // absence.
      ConstraintLayout containerFlag = ViewBindings.findChildViewById(rootView, id);
      if (containerFlag == null) {
        break missingId;
      }

      id = R.id.cv_country_code;
      CardView cvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (cvCountryCode == null) {
        break missingId;
      }

      id = R.id.iv_contacts_arrow;
      AppCompatImageView ivContactsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsArrow == null) {
        break missingId;
      }

      id = R.id.iv_error_phone;
      AppCompatImageView ivErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorPhone == null) {
        break missingId;
      }

      id = R.id.iv_flag_contacts;
      AppCompatImageView ivFlagContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagContacts == null) {
        break missingId;
      }

      id = R.id.te_phone;
      TextInputEditText tePhone = ViewBindings.findChildViewById(rootView, id);
      if (tePhone == null) {
        break missingId;
      }

      id = R.id.ti_phone;
      TextInputLayout tiPhone = ViewBindings.findChildViewById(rootView, id);
      if (tiPhone == null) {
        break missingId;
      }

      id = R.id.tv_label_country_code;
      TextView tvLabelCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCountryCode == null) {
        break missingId;
      }

      // Every child is present; the root cast expects a ConstraintLayout at the top of the layout.
      return new ItemPhoneWithCodeBinding((ConstraintLayout) rootView, barrierContacts,
          containerFlag, cvCountryCode, ivContactsArrow, ivErrorPhone, ivFlagContacts, tePhone,
          tiPhone, tvLabelCountryCode);
    }
    // For example, a missing ti_phone produces "Missing required view with ID: " followed by the
    // "package:id/ti_phone" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
