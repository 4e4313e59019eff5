/*
 * Gathers the views of a promo-code alert under one LinearLayout root. The root holds three
 * sibling panels, for input, error and success, and each panel has its own back button. The
 * constructor stores every view it is given, and getRoot returns the root. Which panel is shown is
 * decided by whoever holds this binding.
 */
package com.alvatra.modules.promo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAlertPromoCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton bApply;

  @NonNull
  public final MaterialButton bBackError;

  @NonNull
  public final MaterialButton bBackInput;

  @NonNull
  public final MaterialButton bBackSuccess;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final AppCompatImageView ivInputError;

  @NonNull
  public final LinearLayout successView;

  @NonNull
  public final TextInputEditText teCode;

  @NonNull
  public final TextInputLayout tiCode;

  @NonNull
  public final TextView tvEror;

  @NonNull
  public final TextView tvMessageInput;

  /**
   * This field is not a constructor parameter. It is set to the same object as teCode, so both
   * fields name one edit text, and a change made through either one is seen through the other.
   */
  @NonNull
  public final TextInputEditText promoCodeInput;

  public FragmentAlertPromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bApply, @NonNull MaterialButton bBackError,
      @NonNull MaterialButton bBackInput, @NonNull MaterialButton bBackSuccess,
      @NonNull LinearLayout errorView, @NonNull LinearLayout inputView,
      @NonNull AppCompatImageView ivInputError, @NonNull LinearLayout successView,
      @NonNull TextInputEditText teCode, @NonNull TextInputLayout tiCode, @NonNull TextView tvEror,
      @NonNull TextView tvMessageInput) {
    this.rootView = rootView;
    this.bApply = bApply;
    this.bBackError = bBackError;
    this.bBackInput = bBackInput;
    this.bBackSuccess = bBackSuccess;
    this.errorView = errorView;
    this.inputView = inputView;
    this.ivInputError = ivInputError;
    this.successView = successView;
    this.teCode = teCode;
    this.tiCode = tiCode;
    this.tvEror = tvEror;
    this.tvMessageInput = tvMessageInput;
    // This takes the teCode argument, so no separate edit text can be passed in for this field.
    this.promoCodeInput = teCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
