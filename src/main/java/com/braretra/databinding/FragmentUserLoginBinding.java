/*
 * Holds references into the fragment_user_login layout: a FrameLayout root, twenty-five children
 * found by id, and rootContainer, which is the root itself. inflate builds the tree and passes its
 * root to bind. bind resolves the children one at a time in a fixed order and, at the first
 * missing one, leaves the labelled block and throws a NullPointerException naming that id. The
 * private constructor runs only when all lookups succeed, so no instance holds a null field.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUserLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound in bind to the view with id auth_users; like every public field here, it is non-null
   * once an instance exists.
   */
  @NonNull
  public final AppCompatSpinner authUsers;

  /**
   * Found under id btn_login and typed as a TextView.
   */
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView changePassword;

  /**
   * loginContainer, passwordContainer and usersContainer are FrameLayouts under container_login,
   * container_password and container_users; shareLoginContainer, under container_share_login, is a
   * LinearLayout instead.
   */
  @NonNull
  public final FrameLayout loginContainer;

  @NonNull
  public final FrameLayout passwordContainer;

  @NonNull
  public final LinearLayout shareLoginContainer;

  @NonNull
  public final FrameLayout usersContainer;

  /**
   * contentView and focusView are both ConstraintLayouts, found under content_view and focus_view
   * respectively.
   */
  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Found under id cv_share_login, separate from shareLoginContainer above.
   */
  @NonNull
  public final CardView shareLoginCard;

  /**
   * A TextView under id error_message, separate from the per-field error icons further down.
   */
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ConstraintLayout focusView;

  /**
   * passwordInput is the editable field under input_password, and passwordInputLayout is its
   * TextInputLayout under input_password_container. The two are looked up separately, so neither
   * is reached through the other.
   */
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * passwordErrorIcon and passwordEyeIcon come from input_password_error and input_password_eye;
   * phoneInfoIcon comes from input_phone_info.
   */
  @NonNull
  public final AppCompatImageView passwordErrorIcon;

  @NonNull
  public final AppCompatImageView passwordEyeIcon;

  @NonNull
  public final AppCompatImageView phoneInfoIcon;

  /**
   * usernameInput and usernameInputLayout come from input_username and input_username_container,
   * mirroring the password pair.
   */
  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  @NonNull
  public final AppCompatImageView usernameErrorIcon;

  /**
   * topLoginIcon and triangleHintIcon are image views under iv_top_login and iv_triangle_hint.
   */
  @NonNull
  public final AppCompatImageView topLoginIcon;

  @NonNull
  public final AppCompatImageView triangleHintIcon;

  /**
   * Found under id register.
   */
  @NonNull
  public final LinearLayout registerPanel;

  /**
   * The same object as rootView, but public, whereas rootView is private and reachable only
   * through getRoot.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  /**
   * loginHint and noAccountText come from tv_login_hint and tv_no_account, the last two lookups in
   * bind.
   */
  @NonNull
  public final TextView loginHint;

  @NonNull
  public final TextView noAccountText;

  private FragmentUserLoginBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatSpinner authUsers, @NonNull TextView loginButton,
      @NonNull TextView changePassword, @NonNull FrameLayout loginContainer,
      @NonNull FrameLayout passwordContainer, @NonNull LinearLayout shareLoginContainer,
      @NonNull FrameLayout usersContainer, @NonNull ConstraintLayout contentView,
      @NonNull CardView shareLoginCard, @NonNull TextView errorMessage,
      @NonNull ConstraintLayout focusView, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputLayout passwordInputLayout, @NonNull AppCompatImageView passwordErrorIcon,
      @NonNull AppCompatImageView passwordEyeIcon, @NonNull AppCompatImageView phoneInfoIcon,
      @NonNull TextInputEditText usernameInput, @NonNull TextInputLayout usernameInputLayout,
      @NonNull AppCompatImageView usernameErrorIcon, @NonNull AppCompatImageView topLoginIcon,
      @NonNull AppCompatImageView triangleHintIcon, @NonNull LinearLayout registerPanel,
      @NonNull FrameLayout rootContainer, @NonNull ScrollView scrollView,
      @NonNull TextView loginHint, @NonNull TextView noAccountText) {
    this.rootView = rootView;
    this.authUsers = authUsers;
    this.loginButton = loginButton;
    this.changePassword = changePassword;
    this.loginContainer = loginContainer;
    this.passwordContainer = passwordContainer;
    this.shareLoginContainer = shareLoginContainer;
    this.usersContainer = usersContainer;
    this.contentView = contentView;
    this.shareLoginCard = shareLoginCard;
    this.errorMessage = errorMessage;
    this.focusView = focusView;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordErrorIcon = passwordErrorIcon;
    this.passwordEyeIcon = passwordEyeIcon;
    this.phoneInfoIcon = phoneInfoIcon;
    this.usernameInput = usernameInput;
    this.usernameInputLayout = usernameInputLayout;
    this.usernameErrorIcon = usernameErrorIcon;
    this.topLoginIcon = topLoginIcon;
    this.triangleHintIcon = triangleHintIcon;
    this.registerPanel = registerPanel;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.loginHint = loginHint;
    this.noAccountText = noAccountText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for its layout params but not attached. When
    // attachToParent is true, addView attaches it, and parent must then be non-null. bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoginBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Example: if every lookup through input_password_eye succeeds but input_phone_info is
    // missing, id holds R.id.input_phone_info when the break runs, and the exception message names
    // that resource.
    missingId: {
      // This is the first lookup; the order of these blocks decides which id is reported when
      // several views are missing.
      id = R.id.auth_users;
      AppCompatSpinner authUsers = ViewBindings.findChildViewById(rootView, id);
      if (authUsers == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.container_login;
      FrameLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.container_password;
      FrameLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.container_share_login;
      LinearLayout shareLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareLoginContainer == null) {
        break missingId;
      }

      id = R.id.container_users;
      FrameLayout usersContainer = ViewBindings.findChildViewById(rootView, id);
      if (usersContainer == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cv_share_login;
      CardView shareLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (shareLoginCard == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.focus_view;
      ConstraintLayout focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.input_password;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.input_password_container;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.input_password_error;
      AppCompatImageView passwordErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorIcon == null) {
        break missingId;
      }

      id = R.id.input_password_eye;
      AppCompatImageView passwordEyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordEyeIcon == null) {
        break missingId;
      }

      id = R.id.input_phone_info;
      AppCompatImageView phoneInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoIcon == null) {
        break missingId;
      }

      id = R.id.input_username;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.input_username_container;
      TextInputLayout usernameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputLayout == null) {
        break missingId;
      }

      id = R.id.input_username_error;
      AppCompatImageView usernameErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (usernameErrorIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_login;
      AppCompatImageView topLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (topLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_triangle_hint;
      AppCompatImageView triangleHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (triangleHintIcon == null) {
        break missingId;
      }

      id = R.id.register;
      LinearLayout registerPanel = ViewBindings.findChildViewById(rootView, id);
      if (registerPanel == null) {
        break missingId;
      }

      // rootContainer is the root itself, taken by a cast rather than a lookup, so this step can
      // never break out of the block; it throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      // Lookups resume after the cast, and id is reassigned here, so a failure below still reports
      // its own id.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      TextView loginHint = ViewBindings.findChildViewById(rootView, id);
      if (loginHint == null) {
        break missingId;
      }

      id = R.id.tv_no_account;
      TextView noAccountText = ViewBindings.findChildViewById(rootView, id);
      if (noAccountText == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once as the private rootView and, through the
      // earlier cast, as rootContainer.
      return new FragmentUserLoginBinding((FrameLayout) rootView, authUsers, loginButton,
          changePassword, loginContainer, passwordContainer, shareLoginContainer, usersContainer,
          contentView, shareLoginCard, errorMessage, focusView, passwordInput, passwordInputLayout,
          passwordErrorIcon, passwordEyeIcon, phoneInfoIcon, usernameInput, usernameInputLayout,
          usernameErrorIcon, topLoginIcon, triangleHintIcon, registerPanel, rootContainer,
          scrollView, loginHint, noAccountText);
    }
    // getResourceName maps the saved id to its package:type/entry name, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
