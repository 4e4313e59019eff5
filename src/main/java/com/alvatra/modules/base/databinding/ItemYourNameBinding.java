/*
 * Binds item_your_name, a ConstraintLayout form with three name fields (name, surname,
 * patronymic), each made of a TextInputLayout, its TextInputEditText, an error group, an error
 * icon and error text, plus a hint layout with hint text. bind resolves seventeen children in a
 * fixed order and throws naming the first one absent. All seventeen become constructor arguments.
 * The constructor then adds six alias fields that point at views already held, so several names
 * reach the same widget.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemYourNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group nameErrorGroup;

  @NonNull
  public final Group patronymicErrorGroup;

  @NonNull
  public final Group surnameErrorGroup;

  @NonNull
  public final AppCompatImageView nameErrorIcon;

  @NonNull
  public final AppCompatImageView patronymicErrorIcon;

  @NonNull
  public final AppCompatImageView surnameErrorIcon;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText patronymicInput;

  @NonNull
  public final TextInputEditText surnameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout patronymicLayout;

  @NonNull
  public final TextInputLayout surnameLayout;

  @NonNull
  public final TextView nameErrorText;

  @NonNull
  public final TextView patronymicErrorText;

  @NonNull
  public final TextView surnameErrorText;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintText;

  /**
   * etFirstName and the five fields after it are aliases; none has its own lookup, and each is set
   * in the constructor from a view passed in for another field.
   */
  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etSecondName;

  @NonNull
  public final TextInputEditText etThirdName;

  /**
   * Same view as patronymicInput and etThirdName.
   */
  @NonNull
  public final TextInputEditText middleNameInput;

  /**
   * nameIcon and surnameIcon are the error icons of the name and surname fields; there is no alias
   * for the patronymic error icon.
   */
  @NonNull
  public final AppCompatImageView nameIcon;

  @NonNull
  public final AppCompatImageView surnameIcon;

  public ItemYourNameBinding(@NonNull ConstraintLayout rootView, @NonNull Group nameErrorGroup,
      @NonNull Group patronymicErrorGroup, @NonNull Group surnameErrorGroup,
      @NonNull AppCompatImageView nameErrorIcon, @NonNull AppCompatImageView patronymicErrorIcon,
      @NonNull AppCompatImageView surnameErrorIcon, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText patronymicInput, @NonNull TextInputEditText surnameInput,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout patronymicLayout,
      @NonNull TextInputLayout surnameLayout, @NonNull TextView nameErrorText,
      @NonNull TextView patronymicErrorText, @NonNull TextView surnameErrorText,
      @NonNull LinearLayout hintLayout, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.nameErrorGroup = nameErrorGroup;
    this.patronymicErrorGroup = patronymicErrorGroup;
    this.surnameErrorGroup = surnameErrorGroup;
    this.nameErrorIcon = nameErrorIcon;
    this.patronymicErrorIcon = patronymicErrorIcon;
    this.surnameErrorIcon = surnameErrorIcon;
    this.nameInput = nameInput;
    this.patronymicInput = patronymicInput;
    this.surnameInput = surnameInput;
    this.nameLayout = nameLayout;
    this.patronymicLayout = patronymicLayout;
    this.surnameLayout = surnameLayout;
    this.nameErrorText = nameErrorText;
    this.patronymicErrorText = patronymicErrorText;
    this.surnameErrorText = surnameErrorText;
    this.hintLayout = hintLayout;
    this.hintText = hintText;
    // Alias mapping: etFirstName is nameInput, etSecondName is surnameInput, etThirdName and
    // middleNameInput are both patronymicInput, nameIcon is nameErrorIcon and surnameIcon is
    // surnameErrorIcon. Listeners or text set through an alias act on the original view, so one
    // listener added under each of two names means two listeners on one widget.
    this.etFirstName = nameInput;
    this.etSecondName = surnameInput;
    this.etThirdName = patronymicInput;
    this.middleNameInput = patronymicInput;
    this.nameIcon = nameErrorIcon;
    this.surnameIcon = surnameErrorIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYourNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYourNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemYourNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent's layout params while
    // attaching stays under the check below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_your_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYourNameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on a break, so the message names the first
    // missing view; for example, if te_surname is absent, the eight earlier lookups succeed, the
    // nine later ones never run, and te_surname's resource name is reported.
    missingId: {
      id = R.id.group_error_name;
      Group nameErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorGroup == null) {
        break missingId;
      }

      id = R.id.group_error_patronymic;
      Group patronymicErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (patronymicErrorGroup == null) {
        break missingId;
      }

      id = R.id.group_error_surname;
      Group surnameErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (surnameErrorGroup == null) {
        break missingId;
      }

      id = R.id.iv_error_name;
      AppCompatImageView nameErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorIcon == null) {
        break missingId;
      }

      id = R.id.iv_error_patronymic;
      AppCompatImageView patronymicErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (patronymicErrorIcon == null) {
        break missingId;
      }

      id = R.id.iv_error_surname;
      AppCompatImageView surnameErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (surnameErrorIcon == null) {
        break missingId;
      }

      id = R.id.te_name;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.te_patronymic;
      TextInputEditText patronymicInput = ViewBindings.findChildViewById(rootView, id);
      if (patronymicInput == null) {
        break missingId;
      }

      id = R.id.te_surname;
      TextInputEditText surnameInput = ViewBindings.findChildViewById(rootView, id);
      if (surnameInput == null) {
        break missingId;
      }

      id = R.id.ti_name;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.ti_patronymic;
      TextInputLayout patronymicLayout = ViewBindings.findChildViewById(rootView, id);
      if (patronymicLayout == null) {
        break missingId;
      }

      id = R.id.ti_surname;
      TextInputLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.tv_error_name;
      TextView nameErrorText = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorText == null) {
        break missingId;
      }

      id = R.id.tv_error_patronymic;
      TextView patronymicErrorText = ViewBindings.findChildViewById(rootView, id);
      if (patronymicErrorText == null) {
        break missingId;
      }

      id = R.id.tv_error_surname;
      TextView surnameErrorText = ViewBindings.findChildViewById(rootView, id);
      if (surnameErrorText == null) {
        break missingId;
      }

      // The hint layout and hint text are checked last, so a layout missing any error, input or
      // layout view reports that view before these two.
      id = R.id.hint_layout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException; every argument
      // was checked non-null above.
      return new ItemYourNameBinding((ConstraintLayout) rootView, nameErrorGroup,
          patronymicErrorGroup, surnameErrorGroup, nameErrorIcon, patronymicErrorIcon,
          surnameErrorIcon, nameInput, patronymicInput, surnameInput, nameLayout, patronymicLayout,
          surnameLayout, nameErrorText, patronymicErrorText, surnameErrorText, hintLayout,
          hintText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
