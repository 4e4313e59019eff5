/*
 * Binds the fragment_registration layout, a LinearLayout root with an add button, a content
 * container, a focus target, an errors container, a scroll anchor, a ScrollView and an
 * invitation-code text. inflate creates the tree and calls bind. bind looks up the seven children
 * by id in field order and passes them with the root to the private constructor. The first id
 * whose lookup returns null ends the search with a NullPointerException naming it.
 */
package com.alvatra.modules.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zaldelin.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View focusTarget;

  @NonNull
  public final LinearLayout rvErrors;

  @NonNull
  public final View scrollAnchor;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvInvitationCode;

  private FragmentRegistrationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addBtn,
      @NonNull LinearLayout container, @NonNull View focusTarget, @NonNull LinearLayout rvErrors,
      @NonNull View scrollAnchor, @NonNull ScrollView scrollView,
      @NonNull TextView tvInvitationCode) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.container = container;
    this.focusTarget = focusTarget;
    this.rvErrors = rvErrors;
    this.scrollAnchor = scrollAnchor;
    this.scrollView = scrollView;
    this.tvInvitationCode = tvInvitationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params. The root is added below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block groups all lookups, and each failure breaks out with id still set. The
    // return inside runs only when all seven views were found.
    missingId: {
      id = R.id.add_btn;
      MaterialButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.focus_target;
      View focusTarget = ViewBindings.findChildViewById(rootView, id);
      if (focusTarget == null) {
        break missingId;
      }

      id = R.id.rv_errors;
      // Typed as LinearLayout, so the view with id rv_errors must be a LinearLayout or the
      // assignment throws ClassCastException.
      LinearLayout rvErrors = ViewBindings.findChildViewById(rootView, id);
      if (rvErrors == null) {
        break missingId;
      }

      id = R.id.scroll_anchor;
      View scrollAnchor = ViewBindings.findChildViewById(rootView, id);
      if (scrollAnchor == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_invitation_code;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException rather
      // than building a binding.
      return new FragmentRegistrationBinding((LinearLayout) rootView, addBtn, container,
          focusTarget, rvErrors, scrollAnchor, scrollView, tvInvitationCode);
    }
    // Reached only by a break. With focus_target and scroll_view both absent, id is focus_target,
    // and its package:id/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
