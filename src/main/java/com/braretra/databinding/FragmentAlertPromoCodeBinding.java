package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed handles for fragment_alert_promo_code: the input, error and success panels, their three
 * back buttons, and the code field with its layout. The root must be a LinearLayout.
 */
public final class FragmentAlertPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton backErrorButton;

  @NonNull
  public final MaterialButton backInputButton;

  @NonNull
  public final MaterialButton backSuccessButton;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final AppCompatImageView inputErrorIcon;

  /**
   * Same object as rootView, exposed under a second name. It is not a separate child view.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final LinearLayout successView;

  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView inputMessage;

  private FragmentAlertPromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull MaterialButton backErrorButton,
      @NonNull MaterialButton backInputButton, @NonNull MaterialButton backSuccessButton,
      @NonNull TextView errorTitle, @NonNull LinearLayout errorView,
      @NonNull LinearLayout inputView, @NonNull AppCompatImageView inputErrorIcon,
      @NonNull LinearLayout containerView, @NonNull TextView successTitle,
      @NonNull LinearLayout successView, @NonNull TextInputEditText codeEditText,
      @NonNull TextInputLayout codeInputLayout, @NonNull TextView errorText,
      @NonNull TextView inputMessage) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backErrorButton = backErrorButton;
    this.backInputButton = backInputButton;
    this.backSuccessButton = backSuccessButton;
    this.errorTitle = errorTitle;
    this.errorView = errorView;
    this.inputView = inputView;
    this.inputErrorIcon = inputErrorIcon;
    this.containerView = containerView;
    this.successTitle = successTitle;
    this.successView = successView;
    this.codeEditText = codeEditText;
    this.codeInputLayout = codeInputLayout;
    this.errorText = errorText;
    this.inputMessage = inputMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach set to false so the parent still supplies layout params. Attaching is
    // done below, exactly once.
    View root = inflater.inflate(R.layout.fragment_alert_promo_code, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is the order failures are reported in. Only the first missing id is
    // named, and no partial binding is ever returned.
    missingId: {
      id = R.id.b_apply;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.b_back_error;
      MaterialButton backErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (backErrorButton == null) {
        break missingId;
      }

      id = R.id.b_back_input;
      MaterialButton backInputButton = ViewBindings.findChildViewById(rootView, id);
      if (backInputButton == null) {
        break missingId;
      }

      id = R.id.b_back_success;
      MaterialButton backSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (backSuccessButton == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.input_view;
      LinearLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_input_error;
      AppCompatImageView inputErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorIcon == null) {
        break missingId;
      }

      // The root is cast here, between lookups, not looked up by id, because findChildViewById
      // searches only below rootView. A root that is not a LinearLayout throws ClassCastException
      // here, before success_title and the later ids are checked.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.success_title;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.success_view;
      LinearLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.te_code;
      TextInputEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.ti_code;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_eror;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_message_input;
      TextView inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      return new FragmentAlertPromoCodeBinding((LinearLayout) rootView, applyButton, backErrorButton,
          backInputButton, backSuccessButton, errorTitle, errorView, inputView, inputErrorIcon,
          containerView, successTitle, successView, codeEditText, codeInputLayout, errorText,
          inputMessage);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout id, for
    // example ending in id/b_apply.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here with NullPointerException rather than leaving
    // a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
