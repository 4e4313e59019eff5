package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.SwitchableHandler;

/**
 * Binding for the birth date card. The field names differ from the layout ids they are read from.
 */
public final class ItemBirthDateBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextInputEditText birthDateInput;

  @NonNull
  public final TextInputLayout birthDateLayout;

  @NonNull
  public final AppCompatImageView dateIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View separator;

  /**
   * dateIcon comes before birthDateInput here, unlike the field order, so callers must follow this
   * parameter order.
   */
  public ItemBirthDateBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView dateIcon, @NonNull TextInputEditText birthDateInput,
      @NonNull TextInputLayout birthDateLayout, @NonNull TextView errorText,
      @NonNull View separator) {
    this.rootView = rootView;
    this.dateIcon = dateIcon;
    this.birthDateInput = birthDateInput;
    this.birthDateLayout = birthDateLayout;
    this.errorText = errorText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static ItemBirthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Because this is not attached to parent, the returned root must be a CardView for the cast
    // below.
    View rootView = inflater.inflate(R.layout.item_birth_date, parent, false);
    int id;
    // The first missing id in this order is reported. If fail returns, inflate yields null.
    missingId: {
      id = R.id.iv_date;
      AppCompatImageView ivDate = ViewBindings.a(id, rootView);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.te_birth_date;
      TextInputEditText teBirthDate = ViewBindings.a(id, rootView);
      if (teBirthDate == null) {
        break missingId;
      }

      id = R.id.ti_birth_date;
      TextInputLayout tiBirthDate = ViewBindings.a(id, rootView);
      if (tiBirthDate == null) {
        break missingId;
      }

      id = R.id.tv_error_birth;
      TextView tvErrorBirth = ViewBindings.a(id, rootView);
      if (tvErrorBirth == null) {
        break missingId;
      }

      id = R.id.v_birth_date;
      View vBirthDate = ViewBindings.a(id, rootView);
      if (vBirthDate == null) {
        break missingId;
      }

      // The mapping is iv_date to dateIcon, te_birth_date to birthDateInput, ti_birth_date to
      // birthDateLayout, tv_error_birth to errorText, and v_birth_date to separator.
      return new ItemBirthDateBinding((CardView) rootView, ivDate, teBirthDate, tiBirthDate,
          tvErrorBirth, vBirthDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    SwitchableHandler.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
