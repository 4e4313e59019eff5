/*
 * Binds the item_about_user_anonymous layout, whose CardView root holds icons, separators, texts
 * and plain views for log-in and register entries. inflate inflates the layout and passes its root
 * to bind. bind takes the root itself as cardView, then looks up each child by id in order. It
 * either returns a binding built through the private constructor or throws a NullPointerException
 * naming the first id not found. The binding keeps no state beyond these final view references.
 */
package com.braretra.databinding;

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

public final class ItemAboutUserAnonymousBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the same object as cardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a child view: bind assigns the root itself here, so cardView == getRoot() for every
   * binding.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView logInIcon;

  @NonNull
  public final AppCompatImageView registerIcon;

  @NonNull
  public final AppCompatImageView anonymousUserIcon;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * registerSeparator, logInView and registerView.
   */
  @NonNull
  public final View loginSeparator;

  @NonNull
  public final View registerSeparator;

  @NonNull
  public final TextView logInText;

  @NonNull
  public final TextView notLoginTitle;

  @NonNull
  public final TextView notLoginMessage;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final View logInView;

  @NonNull
  public final View registerView;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as cardView.
   */
  private ItemAboutUserAnonymousBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView logInIcon, @NonNull AppCompatImageView registerIcon,
      @NonNull AppCompatImageView anonymousUserIcon, @NonNull View loginSeparator,
      @NonNull View registerSeparator, @NonNull TextView logInText, @NonNull TextView notLoginTitle,
      @NonNull TextView notLoginMessage, @NonNull TextView registerText, @NonNull View logInView,
      @NonNull View registerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.logInIcon = logInIcon;
    this.registerIcon = registerIcon;
    this.anonymousUserIcon = anonymousUserIcon;
    this.loginSeparator = loginSeparator;
    this.registerSeparator = registerSeparator;
    this.logInText = logInText;
    this.notLoginTitle = notLoginTitle;
    this.notLoginMessage = notLoginMessage;
    this.registerText = registerText;
    this.logInView = logInView;
    this.registerView = registerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUserAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the layout root is returned for bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_about_user_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUserAnonymousBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing view can be reported.
      CardView cardView = (CardView) rootView;

      // From here each lookup sets id first, so a break leaves the id of the view that was
      // missing.
      id = R.id.iv_log_in;
      AppCompatImageView logInIcon = ViewBindings.findChildViewById(rootView, id);
      if (logInIcon == null) {
        break missingId;
      }

      id = R.id.iv_register;
      AppCompatImageView registerIcon = ViewBindings.findChildViewById(rootView, id);
      if (registerIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_anonymous;
      AppCompatImageView anonymousUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (anonymousUserIcon == null) {
        break missingId;
      }

      id = R.id.separator_login;
      View loginSeparator = ViewBindings.findChildViewById(rootView, id);
      if (loginSeparator == null) {
        break missingId;
      }

      id = R.id.separator_register;
      View registerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (registerSeparator == null) {
        break missingId;
      }

      id = R.id.tv_log_in;
      TextView logInText = ViewBindings.findChildViewById(rootView, id);
      if (logInText == null) {
        break missingId;
      }

      id = R.id.tv_not_login;
      TextView notLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (notLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_login_message;
      TextView notLoginMessage = ViewBindings.findChildViewById(rootView, id);
      if (notLoginMessage == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      // v_log_in and v_register are looked up as plain View, so a view of any type with those ids
      // satisfies them.
      id = R.id.v_log_in;
      View logInView = ViewBindings.findChildViewById(rootView, id);
      if (logInView == null) {
        break missingId;
      }

      id = R.id.v_register;
      View registerView = ViewBindings.findChildViewById(rootView, id);
      if (registerView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast again here and is also passed
      // as cardView.
      return new ItemAboutUserAnonymousBinding((CardView) rootView, cardView, logInIcon,
          registerIcon, anonymousUserIcon, loginSeparator, registerSeparator, logInText,
          notLoginTitle, notLoginMessage, registerText, logInView, registerView);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
