/*
 * Binds the anonymous-user card layout: inflate builds R.layout.item_about_user_anonymous and
 * hands the new root to bind, which looks up four child views by ID and wraps them together with
 * the root card. The root must be a CardView, because bind casts it. If any lookup fails, bind
 * throws instead of returning a partial binding.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemAboutUserAnonymousBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View separatorLogin;

  @NonNull
  public final View separatorRegister;

  @NonNull
  public final View userLogin;

  @NonNull
  public final View userPassword;

  public ItemAboutUserAnonymousBinding(@NonNull CardView rootView, @NonNull View separatorLogin,
      @NonNull View separatorRegister, @NonNull View userLogin, @NonNull View userPassword) {
    this.rootView = rootView;
    this.separatorLogin = separatorLogin;
    this.separatorRegister = separatorRegister;
    this.userLogin = userLogin;
    this.userPassword = userPassword;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUserAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUserAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view afterwards, so parent only
    // shapes the layout params. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_about_user_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUserAnonymousBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.separator_login;
      View separatorLogin = ViewBindings.findChildViewById(rootView, id);
      if (separatorLogin == null) {
        break missingId;
      }

      id = R.id.separator_register;
      View separatorRegister = ViewBindings.findChildViewById(rootView, id);
      if (separatorRegister == null) {
        break missingId;
      }

      id = R.id.v_log_in;
      View userLogin = ViewBindings.findChildViewById(rootView, id);
      if (userLogin == null) {
        break missingId;
      }

      id = R.id.v_register;
      View userPassword = ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      return new ItemAboutUserAnonymousBinding((CardView) rootView, separatorLogin,
          separatorRegister, userLogin, userPassword);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text. For
    // example, a miss on the first lookup gives a name ending in id/separator_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
