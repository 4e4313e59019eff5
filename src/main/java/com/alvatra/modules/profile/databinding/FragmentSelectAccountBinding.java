/*
 * Binds the account selection layout, whose LinearLayout root holds two MaterialButtons found at
 * b_account and b_feedback. inflate builds the tree and passes the root to bind. bind finds both
 * buttons, in that order, before the private constructor stores them.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class FragmentSelectAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton bAccount;

  @NonNull
  public final MaterialButton bFeedback;

  private FragmentSelectAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bAccount, @NonNull MaterialButton bFeedback) {
    this.rootView = rootView;
    this.bAccount = bAccount;
    this.bFeedback = bFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only, and attaching is a separate addView, so passing true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAccountBinding bind(@NonNull View rootView) {
    int id;
    // If b_account is missing, the search stops at once and the message names b_account, even when
    // b_feedback is missing too.
    missingId: {
      id = R.id.b_account;
      MaterialButton bAccount = ViewBindings.findChildViewById(rootView, id);
      if (bAccount == null) {
        break missingId;
      }

      id = R.id.b_feedback;
      MaterialButton bFeedback = ViewBindings.findChildViewById(rootView, id);
      if (bFeedback == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type.
      return new FragmentSelectAccountBinding((LinearLayout) rootView, bAccount, bFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
