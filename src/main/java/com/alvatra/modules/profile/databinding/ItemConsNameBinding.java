/*
 * Binds a layout of seven text views under a ConstraintLayout; five are typed as AppCompatTextView
 * and two as plain TextView. bind looks them up by ID in order and builds the binding only if all
 * are found. Otherwise it throws with the name of the first missing ID.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemConsNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID tv_birth_date.
   */
  @NonNull
  public final AppCompatTextView itBirthDate;

  /**
   * Holds the view with ID tv_call; the IDs are set in bind, which is the reference for which view
   * each field holds.
   */
  @NonNull
  public final AppCompatTextView itPhone;

  /**
   * Holds tv_icon, typed as plain TextView, so AppCompatTextView methods need a cast.
   */
  @NonNull
  public final TextView itShort;

  /**
   * Holds tv_messenger.
   */
  @NonNull
  public final AppCompatTextView itShare;

  /**
   * Holds tv_name_cons; itNumber holds tv_number_cons and itFirstAction holds tv_structure.
   */
  @NonNull
  public final TextView itFullName;

  @NonNull
  public final AppCompatTextView itNumber;

  @NonNull
  public final AppCompatTextView itFirstAction;

  /**
   * Stores the references without checks; argument order must follow this parameter list, since
   * most parameters share a type.
   */
  public ItemConsNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itBirthDate, @NonNull AppCompatTextView itPhone,
      @NonNull TextView itShort, @NonNull AppCompatTextView itShare, @NonNull TextView itFullName,
      @NonNull AppCompatTextView itNumber, @NonNull AppCompatTextView itFirstAction) {
    this.rootView = rootView;
    this.itBirthDate = itBirthDate;
    this.itPhone = itPhone;
    this.itShort = itShort;
    this.itShare = itShare;
    this.itFullName = itFullName;
    this.itNumber = itNumber;
    this.itFirstAction = itFirstAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for its layout params but not attached by the inflater; attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cons_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_birth_date;
      AppCompatTextView itBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (itBirthDate == null) {
        break missingId;
      }

      // If tv_birth_date is present but tv_call is not, id holds tv_call's ID when the break
      // happens, and the message names tv_call.
      id = R.id.tv_call;
      AppCompatTextView itPhone = ViewBindings.findChildViewById(rootView, id);
      if (itPhone == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView itShort = ViewBindings.findChildViewById(rootView, id);
      if (itShort == null) {
        break missingId;
      }

      id = R.id.tv_messenger;
      AppCompatTextView itShare = ViewBindings.findChildViewById(rootView, id);
      if (itShare == null) {
        break missingId;
      }

      id = R.id.tv_name_cons;
      TextView itFullName = ViewBindings.findChildViewById(rootView, id);
      if (itFullName == null) {
        break missingId;
      }

      id = R.id.tv_number_cons;
      AppCompatTextView itNumber = ViewBindings.findChildViewById(rootView, id);
      if (itNumber == null) {
        break missingId;
      }

      id = R.id.tv_structure;
      AppCompatTextView itFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (itFirstAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemConsNameBinding((ConstraintLayout) rootView, itBirthDate, itPhone, itShort,
          itShare, itFullName, itNumber, itFirstAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
