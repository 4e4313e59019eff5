/*
 * Holds typed references to the change-mentor layout's views so callers skip repeated lookups.
 * inflate builds R.layout.fragment_change_mentor and passes its root to bind. bind finds the seven
 * child views by ID in a fixed order and hands them, with the root, to the private constructor. If
 * a view is absent, the lookup stops and an exception names that ID.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zaldelin.R;

public final class FragmentChangeMentorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageMentor;

  @NonNull
  public final TextInputLayout tiMentor;

  @NonNull
  public final TextInputEditText teMentor;

  @NonNull
  public final AppCompatImageView ivErrorMentor;

  @NonNull
  public final TextView tvErrorMentor;

  @NonNull
  public final TextView tvUseMyNumber;

  @NonNull
  public final TextView bFindMentor;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Arguments are positional, and several share the TextView type, so their order must
   * match the call in bind.
   */
  private FragmentChangeMentorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessageMentor, @NonNull TextInputLayout tiMentor,
      @NonNull TextInputEditText teMentor, @NonNull AppCompatImageView ivErrorMentor,
      @NonNull TextView tvErrorMentor, @NonNull TextView tvUseMyNumber,
      @NonNull TextView bFindMentor) {
    this.rootView = rootView;
    this.tvMessageMentor = tvMessageMentor;
    this.tiMentor = tiMentor;
    this.teMentor = teMentor;
    this.ivErrorMentor = ivErrorMentor;
    this.tvErrorMentor = tvErrorMentor;
    this.tvUseMyNumber = tvUseMyNumber;
    this.bFindMentor = bFindMentor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeMentorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view. The view is then added explicitly below, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_change_mentor, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeMentorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so id still holds
    // the ID that was not found. For example, if tv_message_mentor is found but ti_mentor is not,
    // the message names ti_mentor and the five later lookups never run.
    missingId: {
      id = R.id.tv_message_mentor;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextView tvMessageMentor = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageMentor == null) {
        break missingId;
      }

      id = R.id.ti_mentor;
      TextInputLayout tiMentor = ViewBindings.findChildViewById(rootView, id);
      if (tiMentor == null) {
        break missingId;
      }

      id = R.id.te_mentor;
      TextInputEditText teMentor = ViewBindings.findChildViewById(rootView, id);
      if (teMentor == null) {
        break missingId;
      }

      id = R.id.iv_error_mentor;
      AppCompatImageView ivErrorMentor = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorMentor == null) {
        break missingId;
      }

      id = R.id.tv_error_mentor;
      TextView tvErrorMentor = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMentor == null) {
        break missingId;
      }

      id = R.id.tv_use_my_number;
      TextView tvUseMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMyNumber == null) {
        break missingId;
      }

      id = R.id.b_find_mentor;
      TextView bFindMentor = ViewBindings.findChildViewById(rootView, id);
      if (bFindMentor == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentChangeMentorBinding((LinearLayout) rootView, tvMessageMentor, tiMentor,
          teMentor, ivErrorMentor, tvErrorMentor, tvUseMyNumber, bFindMentor);
    }
    // getResourceName returns the full package:type/entry form, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
