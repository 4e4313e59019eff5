/*
 * Binds the view_success_register_to layout to typed fields: inflate inflates it and calls bind,
 * which finds six required children by id and builds the binding, or throws naming the first one
 * absent. Each field maps to exactly one view, with no aliases.
 */
package com.alvatra.modules.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewSuccessRegisterToBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Group bound to g_email; its visibility applies to all the views it references at once.
   */
  @NonNull
  public final Group emailBlock;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView tvEmail;

  /**
   * Bound to tv_fio_success_register.
   */
  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Bound to tv_uid_register.
   */
  @NonNull
  public final TextView tvLogin;

  /**
   * Public; building the binding directly bypasses bind's id checks.
   */
  public ViewSuccessRegisterToBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emailBlock, @NonNull AppCompatImageView ivAvatar, @NonNull TextView tvEmail,
      @NonNull TextView tvFullName, @NonNull TextView tvPhone, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.emailBlock = emailBlock;
    this.ivAvatar = ivAvatar;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvPhone = tvPhone;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessRegisterToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuccessRegisterToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if given, only supplies layout params until addView runs, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_success_register_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessRegisterToBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message: each null breaks out with id on the failing lookup, so a
    // missing tv_email_register is reported even when tv_phone_register is also absent.
    missingId: {
      id = R.id.g_email;
      Group emailBlock = ViewBindings.findChildViewById(rootView, id);
      if (emailBlock == null) {
        break missingId;
      }

      id = R.id.iv_success_register;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_email_register;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_fio_success_register;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_phone_register;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_uid_register;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new ViewSuccessRegisterToBinding((ConstraintLayout) rootView, emailBlock, ivAvatar,
          tvEmail, tvFullName, tvPhone, tvLogin);
    }
    // The failing id becomes its full resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
