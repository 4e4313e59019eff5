/*
 * Binds an already inflated login layout, whose root is a FrameLayout, to typed fields for its 19
 * required child views. Only bind is provided, so the caller inflates the tree and passes in its
 * root. bind looks up each ID in a fixed order and builds the binding once all are found.
 * Otherwise it throws, naming the first ID it could not find. loginField, hintView and helperView
 * are second names for inputUsername, ivTriangleHint and inputPhoneInfo.
 */
package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import com.zaldelin.R;

public final class FragmentUserLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Typed only as View, so callers can use just the base View API on it without a cast.
   */
  @NonNull
  public final View focusView;

  @NonNull
  public final AppCompatImageView ivTopLogin;

  @NonNull
  public final FrameLayout containerUsers;

  @NonNull
  public final TextInputEditText inputUsername;

  @NonNull
  public final AppCompatImageView inputUsernameError;

  @NonNull
  public final AppCompatImageView inputPhoneInfo;

  @NonNull
  public final AppCompatImageView ivTriangleHint;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final AppCompatImageView inputPasswordError;

  @NonNull
  public final AppCompatImageView inputPasswordEye;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final LinearLayout register;

  @NonNull
  public final CardView cvShareLogin;

  @NonNull
  public final LinearLayout containerShareLogin;

  @NonNull
  public final TextView buttonCancel;

  /**
   * Same object as inputUsername, assigned in the constructor rather than looked up, so both names
   * reach one edit field.
   */
  @NonNull
  public final TextInputEditText loginField;

  /**
   * Same object as ivTriangleHint.
   */
  @NonNull
  public final AppCompatImageView hintView;

  /**
   * Same object as inputPhoneInfo.
   */
  @NonNull
  public final AppCompatImageView helperView;

  /**
   * Private, so only bind creates instances. It takes the root plus 19 views in positional order,
   * many sharing AppCompatImageView or TextView, and derives the three alias fields from those
   * arguments.
   */
  private FragmentUserLoginBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout contentView, @NonNull View focusView,
      @NonNull AppCompatImageView ivTopLogin, @NonNull FrameLayout containerUsers,
      @NonNull TextInputEditText inputUsername, @NonNull AppCompatImageView inputUsernameError,
      @NonNull AppCompatImageView inputPhoneInfo, @NonNull AppCompatImageView ivTriangleHint,
      @NonNull TextInputEditText inputPassword, @NonNull AppCompatImageView inputPasswordError,
      @NonNull AppCompatImageView inputPasswordEye, @NonNull TextView errorMessage,
      @NonNull TextView btnLogin, @NonNull TextView changePassword, @NonNull LinearLayout register,
      @NonNull CardView cvShareLogin, @NonNull LinearLayout containerShareLogin,
      @NonNull TextView buttonCancel) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.contentView = contentView;
    this.focusView = focusView;
    this.ivTopLogin = ivTopLogin;
    this.containerUsers = containerUsers;
    this.inputUsername = inputUsername;
    this.inputUsernameError = inputUsernameError;
    this.inputPhoneInfo = inputPhoneInfo;
    this.ivTriangleHint = ivTriangleHint;
    this.inputPassword = inputPassword;
    this.inputPasswordError = inputPasswordError;
    this.inputPasswordEye = inputPasswordEye;
    this.errorMessage = errorMessage;
    this.btnLogin = btnLogin;
    this.changePassword = changePassword;
    this.register = register;
    this.cvShareLogin = cvShareLogin;
    this.containerShareLogin = containerShareLogin;
    this.buttonCancel = buttonCancel;
    // The alias assignments reuse arguments already received, so they need no extra lookup.
    // Because every field is final, an alias and its original always refer to the same view.
    this.loginField = inputUsername;
    this.hintView = ivTriangleHint;
    this.helperView = inputPhoneInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a root inflated from the login layout. Each child is searched below that root, and the
   * root must itself be a FrameLayout for the final cast.
   */
  @NonNull
  public static FragmentUserLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id left on the ID just searched. For example,
    // if input_password is missing, the first nine lookups succeed, id holds R.id.input_password,
    // and the nine lookups after it never run.
    missingId: {
      id = R.id.scroll_view;
      // findChildViewById searches only the views below rootView, so scroll_view must be a
      // descendant, not the root itself.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.focus_view;
      View focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.iv_top_login;
      AppCompatImageView ivTopLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLogin == null) {
        break missingId;
      }

      id = R.id.container_users;
      FrameLayout containerUsers = ViewBindings.findChildViewById(rootView, id);
      if (containerUsers == null) {
        break missingId;
      }

      id = R.id.input_username;
      TextInputEditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.input_username_error;
      AppCompatImageView inputUsernameError = ViewBindings.findChildViewById(rootView, id);
      if (inputUsernameError == null) {
        break missingId;
      }

      id = R.id.input_phone_info;
      AppCompatImageView inputPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneInfo == null) {
        break missingId;
      }

      id = R.id.iv_triangle_hint;
      AppCompatImageView ivTriangleHint = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleHint == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_password_error;
      AppCompatImageView inputPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordError == null) {
        break missingId;
      }

      id = R.id.input_password_eye;
      AppCompatImageView inputPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordEye == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.register;
      LinearLayout register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.cv_share_login;
      CardView cvShareLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvShareLogin == null) {
        break missingId;
      }

      id = R.id.container_share_login;
      LinearLayout containerShareLogin = ViewBindings.findChildViewById(rootView, id);
      if (containerShareLogin == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, even when every child
      // was found.
      return new FragmentUserLoginBinding((FrameLayout) rootView, scrollView, contentView,
          focusView, ivTopLogin, containerUsers, inputUsername, inputUsernameError, inputPhoneInfo,
          ivTriangleHint, inputPassword, inputPasswordError, inputPasswordEye, errorMessage,
          btnLogin, changePassword, register, cvShareLogin, containerShareLogin, buttonCancel);
    }
    // Reports the resource name of the first ID not found, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
