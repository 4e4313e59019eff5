package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;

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
 * Binding for fragment_alert_feedback. The rate dialog, thanks dialog and feedback form all live
 * in one layout and are all bound. Dropping any of the 17 views from the layout makes bind throw,
 * even for a section that is currently hidden.
 */
public final class FragmentAlertFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView feedbackForm;

  @NonNull
  public final MaterialButton gotoGooglePlay;

  /**
   * Each input comes as a triple: the edit text, its TextInputLayout container and a separate
   * error icon. The same holds for message and name.
   */
  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout inputEmailContainer;

  @NonNull
  public final AppCompatImageView inputEmailError;

  @NonNull
  public final TextInputEditText inputMessage;

  @NonNull
  public final TextInputLayout inputMessageContainer;

  @NonNull
  public final AppCompatImageView inputMessageError;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputLayout inputNameContainer;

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

  private FragmentAlertFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView feedbackForm, @NonNull MaterialButton gotoGooglePlay,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputLayout inputEmailContainer,
      @NonNull AppCompatImageView inputEmailError, @NonNull TextInputEditText inputMessage,
      @NonNull TextInputLayout inputMessageContainer, @NonNull AppCompatImageView inputMessageError,
      @NonNull TextInputEditText inputName, @NonNull TextInputLayout inputNameContainer,
      @NonNull AppCompatImageView inputNameError, @NonNull RatingBar rate,
      @NonNull MaterialButton rateApp, @NonNull MaterialButton rateAppLater,
      @NonNull LinearLayout rateDialog, @NonNull MaterialButton sendFeedback,
      @NonNull LinearLayout thanksDialog) {
    this.rootView = rootView;
    this.feedbackForm = feedbackForm;
    this.gotoGooglePlay = gotoGooglePlay;
    this.inputEmail = inputEmail;
    this.inputEmailContainer = inputEmailContainer;
    this.inputEmailError = inputEmailError;
    this.inputMessage = inputMessage;
    this.inputMessageContainer = inputMessageContainer;
    this.inputMessageError = inputMessageError;
    this.inputName = inputName;
    this.inputNameContainer = inputNameContainer;
    this.inputNameError = inputNameError;
    this.rate = rate;
    this.rateApp = rateApp;
    this.rateAppLater = rateAppLater;
    this.rateDialog = rateDialog;
    this.sendFeedback = sendFeedback;
    this.thanksDialog = thanksDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation, but attaching is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.fragment_alert_feedback, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Seventeen lookups run in field order. Only the first missing id reaches the exception, so
    // fixing one may reveal the next.
    missingId: {
      id = R.id.feedback_form;
      ScrollView feedbackForm = ViewBindings.findChildViewById(rootView, id);
      if (feedbackForm == null) {
        break missingId;
      }

      id = R.id.goto_google_play;
      MaterialButton gotoGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (gotoGooglePlay == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_email_container;
      TextInputLayout inputEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailContainer == null) {
        break missingId;
      }

      id = R.id.input_email_error;
      AppCompatImageView inputEmailError = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailError == null) {
        break missingId;
      }

      id = R.id.input_message;
      TextInputEditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.input_message_container;
      TextInputLayout inputMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputMessageContainer == null) {
        break missingId;
      }

      id = R.id.input_message_error;
      AppCompatImageView inputMessageError = ViewBindings.findChildViewById(rootView, id);
      if (inputMessageError == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_name_container;
      TextInputLayout inputNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputNameContainer == null) {
        break missingId;
      }

      id = R.id.input_name_error;
      AppCompatImageView inputNameError = ViewBindings.findChildViewById(rootView, id);
      if (inputNameError == null) {
        break missingId;
      }

      id = R.id.rate;
      RatingBar rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_app;
      MaterialButton rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.rate_app_later;
      MaterialButton rateAppLater = ViewBindings.findChildViewById(rootView, id);
      if (rateAppLater == null) {
        break missingId;
      }

      id = R.id.rate_dialog;
      LinearLayout rateDialog = ViewBindings.findChildViewById(rootView, id);
      if (rateDialog == null) {
        break missingId;
      }

      id = R.id.send_feedback;
      MaterialButton sendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.thanks_dialog;
      LinearLayout thanksDialog = ViewBindings.findChildViewById(rootView, id);
      if (thanksDialog == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and any other root type throws ClassCastException.
      return new FragmentAlertFeedbackBinding((LinearLayout) rootView, feedbackForm,
          gotoGooglePlay, inputEmail, inputEmailContainer, inputEmailError, inputMessage,
          inputMessageContainer, inputMessageError, inputName, inputNameContainer, inputNameError,
          rate, rateApp, rateAppLater, rateDialog, sendFeedback, thanksDialog);
    }
    // The resource name is, for example, "<package>:id/feedback_form" when the form is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
