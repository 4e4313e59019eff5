/*
 * Gives typed access to a form with a scrolling text input, a save button, a log-in button, an
 * icon with text, and two constraint Groups. inflate creates the fragment_add_review layout. bind
 * resolves eight views by ID in order and throws a NullPointerException that names the first one
 * absent. Setting visibility on a Group applies it to every view the Group references, so each
 * Group lets a caller switch a whole set of views at once.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentAddReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, so any TextView subclass under R.id.b_log_in_add_review is accepted.
   */
  @NonNull
  public final TextView logInAddReviewButton;

  @NonNull
  public final TextView saveReviewButton;

  @NonNull
  public final AppCompatEditText addReviewInput;

  /**
   * A Group is a helper inside the ConstraintLayout and takes no space of its own. Its visibility
   * governs the views it lists.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group needLogInGroup;

  @NonNull
  public final AppCompatImageView needLogInIcon;

  @NonNull
  public final ScrollView addReviewScroll;

  @NonNull
  public final TextView needLoginText;

  private FragmentAddReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView logInAddReviewButton, @NonNull TextView saveReviewButton,
      @NonNull AppCompatEditText addReviewInput, @NonNull Group contentGroup,
      @NonNull Group needLogInGroup, @NonNull AppCompatImageView needLogInIcon,
      @NonNull ScrollView addReviewScroll, @NonNull TextView needLoginText) {
    this.rootView = rootView;
    this.logInAddReviewButton = logInAddReviewButton;
    this.saveReviewButton = saveReviewButton;
    this.addReviewInput = addReviewInput;
    this.contentGroup = contentGroup;
    this.needLogInGroup = needLogInGroup;
    this.needLogInIcon = needLogInIcon;
    this.addReviewScroll = addReviewScroll;
    this.needLoginText = needLoginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the manual addView below, which needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.fragment_add_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReviewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the message after the block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.b_log_in_add_review;
      TextView logInAddReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (logInAddReviewButton == null) {
        break missingId;
      }

      id = R.id.b_save_review;
      TextView saveReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (saveReviewButton == null) {
        break missingId;
      }

      id = R.id.et_add_review;
      AppCompatEditText addReviewInput = ViewBindings.findChildViewById(rootView, id);
      if (addReviewInput == null) {
        break missingId;
      }

      id = R.id.group_content_add_review;
      // Groups are found by ID like ordinary views, so a layout without this Group fails bind even
      // though the Group draws nothing.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.group_need_log_in;
      Group needLogInGroup = ViewBindings.findChildViewById(rootView, id);
      if (needLogInGroup == null) {
        break missingId;
      }

      id = R.id.iv_need_log_in_add_review;
      AppCompatImageView needLogInIcon = ViewBindings.findChildViewById(rootView, id);
      if (needLogInIcon == null) {
        break missingId;
      }

      id = R.id.sv_add_review;
      ScrollView addReviewScroll = ViewBindings.findChildViewById(rootView, id);
      if (addReviewScroll == null) {
        break missingId;
      }

      id = R.id.tv_need_login_add_review;
      TextView needLoginText = ViewBindings.findChildViewById(rootView, id);
      if (needLoginText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The cast assumes a ConstraintLayout
      // root.
      return new FragmentAddReviewBinding((ConstraintLayout) rootView, logInAddReviewButton,
          saveReviewButton, addReviewInput, contentGroup, needLogInGroup, needLogInIcon, addReviewScroll,
          needLoginText);
    }
    // Example: if every lookup up to sv_add_review succeeds and tv_need_login_add_review is
    // absent, id still holds that ID, and the message ends in id/tv_need_login_add_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
