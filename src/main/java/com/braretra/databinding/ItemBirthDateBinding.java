/*
 * Gives typed access to the item_birth_date layout: a CardView root containing an
 * AppCompatImageView, a TextInputLayout, a TextInputEditText and a plain View. inflate creates the
 * tree and hands its root to bind. bind resolves the four children by id and stores them with the
 * root in a new binding whose fields never change; a missing child makes bind throw instead.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemBirthDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final TextInputEditText teBirthDate;

  @NonNull
  public final TextInputLayout tiBirthDate;

  @NonNull
  public final View vBirthDate;

  private ItemBirthDateBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivDate,
      @NonNull TextInputEditText teBirthDate, @NonNull TextInputLayout tiBirthDate,
      @NonNull View vBirthDate) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.teBirthDate = teBirthDate;
    this.tiBirthDate = tiBirthDate;
    this.vBirthDate = vBirthDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the CardView item root, so bind searches the right tree; a
    // parent given here still supplies its layout params.
    View root = inflater.inflate(R.layout.item_birth_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthDateBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow field order: te_birth_date is searched before ti_birth_date, so if both are
    // absent the error names te_birth_date.
    missingId: {
      id = R.id.iv_date;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.te_birth_date;
      TextInputEditText teBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (teBirthDate == null) {
        break missingId;
      }

      id = R.id.ti_birth_date;
      TextInputLayout tiBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tiBirthDate == null) {
        break missingId;
      }

      id = R.id.v_birth_date;
      View vBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (vBirthDate == null) {
        break missingId;
      }

      // Requires a CardView root; any other type throws ClassCastException after all four lookups
      // succeed.
      return new ItemBirthDateBinding((CardView) rootView, ivDate, teBirthDate, tiBirthDate,
          vBirthDate);
    }
    // getResourceName turns the int id left by the failed lookup into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
