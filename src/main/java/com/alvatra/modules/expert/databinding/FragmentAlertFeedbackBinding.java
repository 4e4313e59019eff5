/*
 * Bundles the views of one layout so callers reach them through typed final fields instead of
 * repeated lookups: a ScrollView, three text inputs each paired with an image view, a RatingBar,
 * three MaterialButtons and two inner LinearLayouts. The constructor is the only way to build it,
 * so the caller must already hold every view, and getRoot returns the outer LinearLayout.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAlertFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView feedbackForm;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final AppCompatImageView inputEmailError;

  @NonNull
  public final TextInputEditText inputMessage;

  @NonNull
  public final AppCompatImageView inputMessageError;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final AppCompatImageView inputNameError;

  @NonNull
  public final RatingBar rate;

  @NonNull
  public final MaterialButton rateApp;

  @NonNull
  public final MaterialButton rateAppLater;

  @NonNull
  public final LinearLayout rateDialog;

  @NonNull
  public final MaterialButton sendFeedback;

  @NonNull
  public final LinearLayout thanksDialog;

  /**
   * scrollViewContainer, nameField and emailField take no constructor argument of their own; the
   * constructor points them at feedbackForm, inputName and inputEmail, so each pair is one view
   * under two names.
   */
  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final TextInputEditText emailField;

  public FragmentAlertFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView feedbackForm, @NonNull TextInputEditText inputEmail,
      @NonNull AppCompatImageView inputEmailError, @NonNull TextInputEditText inputMessage,
      @NonNull AppCompatImageView inputMessageError, @NonNull TextInputEditText inputName,
      @NonNull AppCompatImageView inputNameError, @NonNull RatingBar rate,
      @NonNull MaterialButton rateApp, @NonNull MaterialButton rateAppLater,
      @NonNull LinearLayout rateDialog, @NonNull MaterialButton sendFeedback,
      @NonNull LinearLayout thanksDialog) {
    this.rootView = rootView;
    this.feedbackForm = feedbackForm;
    this.inputEmail = inputEmail;
    this.inputEmailError = inputEmailError;
    this.inputMessage = inputMessage;
    this.inputMessageError = inputMessageError;
    this.inputName = inputName;
    this.inputNameError = inputNameError;
    this.rate = rate;
    this.rateApp = rateApp;
    this.rateAppLater = rateAppLater;
    this.rateDialog = rateDialog;
    this.sendFeedback = sendFeedback;
    this.thanksDialog = thanksDialog;
    this.scrollViewContainer = feedbackForm;
    this.nameField = inputName;
    this.emailField = inputEmail;
  }

  /**
   * Returns the same LinearLayout given as rootView; the covariant return type lets callers use it
   * as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
