/*
 * Binds the item_turkish_resident layout to typed fields. inflate inflates the layout and calls
 * bind, which requires seven child views by id and throws on the first one absent. The constructor
 * stores those views and then fills four more fields that are other names for the same text field,
 * its layout and the switch, so code using either name acts on one widget.
 */
package com.alvatra.modules.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zaldelin.R;

public final class ItemTurkishResidentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ConstraintLayout Group bound to group_error_resident; setting its visibility sets it on every
   * view it references.
   */
  @NonNull
  public final Group errorIcon;

  @NonNull
  public final SwitchCompat checkBox;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView requiredText;

  @NonNull
  public final TextView titleText;

  /**
   * numberInput and turkishIdET are the same object as inputField (te_resident), so a text watcher
   * or error set through one is seen through the others.
   */
  @NonNull
  public final TextInputEditText numberInput;

  /**
   * Same TextInputLayout as inputLayout (ti_resident).
   */
  @NonNull
  public final TextInputLayout numberLayout;

  @NonNull
  public final TextInputEditText turkishIdET;

  /**
   * Same SwitchCompat as checkBox (sc_resident); a checked-change listener set through this name
   * replaces one set through checkBox.
   */
  @NonNull
  public final SwitchCompat noTurkishId;

  /**
   * Public: direct callers skip bind's id checks, and the alias fields are always derived from
   * inputField, inputLayout and checkBox, never passed separately.
   */
  public ItemTurkishResidentBinding(@NonNull ConstraintLayout rootView, @NonNull Group errorIcon,
      @NonNull SwitchCompat checkBox, @NonNull View separatorTop,
      @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout,
      @NonNull TextView requiredText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.checkBox = checkBox;
    this.separatorTop = separatorTop;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.requiredText = requiredText;
    this.titleText = titleText;
    this.numberInput = inputField;
    this.numberLayout = inputLayout;
    this.turkishIdET = inputField;
    this.noTurkishId = checkBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTurkishResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTurkishResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, using the parent only for layout params; addView
    // then attaches on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_turkish_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTurkishResidentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order with id updated before each, so with te_resident and
    // tv_resident both missing, the error names te_resident.
    missingId: {
      id = R.id.group_error_resident;
      Group errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.sc_resident;
      SwitchCompat checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.te_resident;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.ti_resident;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_resident;
      TextView requiredText = ViewBindings.findChildViewById(rootView, id);
      if (requiredText == null) {
        break missingId;
      }

      id = R.id.tv_resident;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemTurkishResidentBinding((ConstraintLayout) rootView, errorIcon, checkBox,
          separatorTop, inputField, inputLayout, requiredText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
