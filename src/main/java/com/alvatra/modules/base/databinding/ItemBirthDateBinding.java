/*
 * Binds a birth date card: a CardView root holding a date icon, a TextInputLayout with its edit
 * text, an error text and a separator view, all of them required. The edit text, the layout and
 * the error text are each also available under a second name, while the icon and the separator
 * have one name only.
 */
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

import com.alvatra.modules.base.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemBirthDateBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView dateIcon;

  @NonNull
  public final TextInputEditText birthDateInput;

  @NonNull
  public final TextInputLayout birthDateLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View separator;

  /**
   * dateInput, dateLabel and dateQuestion are set from birthDateInput, birthDateLayout and
   * errorText, so dateQuestion is the same view as the error text bound to tv_error_birth.
   */
  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final TextInputLayout dateLabel;

  @NonNull
  public final TextView dateQuestion;

  /**
   * Six views in, nine view fields out; the three extra fields reuse arguments rather than taking
   * new ones.
   */
  public ItemBirthDateBinding(@NonNull CardView rootView, @NonNull AppCompatImageView dateIcon,
      @NonNull TextInputEditText birthDateInput, @NonNull TextInputLayout birthDateLayout,
      @NonNull TextView errorText, @NonNull View separator) {
    this.rootView = rootView;
    this.dateIcon = dateIcon;
    this.birthDateInput = birthDateInput;
    this.birthDateLayout = birthDateLayout;
    this.errorText = errorText;
    this.separator = separator;
    this.dateInput = birthDateInput;
    this.dateLabel = birthDateLayout;
    this.dateQuestion = errorText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBirthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemBirthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_birth_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthDateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up: iv_date, te_birth_date, ti_birth_date, tv_error_birth and
    // v_birth_date in that order, so the first absent one is the one reported.
    int id;
    missingId: {
      id = R.id.iv_date;
      AppCompatImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.te_birth_date;
      TextInputEditText birthDateInput = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInput == null) {
        break missingId;
      }

      id = R.id.ti_birth_date;
      TextInputLayout birthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_birth;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.v_birth_date;
      // Typed as a plain View, so any widget with id v_birth_date satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new ItemBirthDateBinding((CardView) rootView, dateIcon, birthDateInput,
          birthDateLayout, errorText, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
