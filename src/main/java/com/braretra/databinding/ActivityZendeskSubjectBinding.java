/*
 * Gives typed access to a screen with an app bar, a toolbar with a custom title, a subject text
 * input with its container and error icon, and a next button. inflate builds the view tree, and
 * bind looks up nine child views by ID in a fixed order. bind stops at the first view not found
 * and throws a NullPointerException that names it. The root CoordinatorLayout is held twice:
 * privately as rootView for getRoot, and publicly as rootLayout.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityZendeskSubjectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout activityRequestAppbar;

  /**
   * Typed as a plain View, so bind accepts a view of any class under that ID.
   */
  @NonNull
  public final View activityRequestCompatToolbarShadow;

  @NonNull
  public final Toolbar activityRequestToolbar;

  @NonNull
  public final FrameLayout activitySubjectRequestRoot;

  @NonNull
  public final TextView activitySubjectRequestToolbarCustomTitle;

  @NonNull
  public final TextInputEditText inputSubject;

  @NonNull
  public final TextInputLayout inputSubjectContainer;

  @NonNull
  public final AppCompatImageView inputSubjectContainerError;

  /**
   * Looked up under R.id.next, an ID that does not match the field name.
   */
  @NonNull
  public final Button nextButton;

  private ActivityZendeskSubjectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout activityRequestAppbar,
      @NonNull View activityRequestCompatToolbarShadow, @NonNull Toolbar activityRequestToolbar,
      @NonNull FrameLayout activitySubjectRequestRoot,
      @NonNull TextView activitySubjectRequestToolbarCustomTitle,
      @NonNull TextInputEditText inputSubject, @NonNull TextInputLayout inputSubjectContainer,
      @NonNull AppCompatImageView inputSubjectContainerError, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.activityRequestAppbar = activityRequestAppbar;
    this.activityRequestCompatToolbarShadow = activityRequestCompatToolbarShadow;
    this.activityRequestToolbar = activityRequestToolbar;
    this.activitySubjectRequestRoot = activitySubjectRequestRoot;
    this.activitySubjectRequestToolbarCustomTitle = activitySubjectRequestToolbarCustomTitle;
    this.inputSubject = inputSubject;
    this.inputSubjectContainer = inputSubjectContainer;
    this.inputSubjectContainerError = inputSubjectContainerError;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZendeskSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZendeskSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored by the inflater and handled by the manual addView below. Passing
    // true with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.activity_zendesk_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZendeskSubjectBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the message built after the block names the ID that came
    // back null.
    int id;
    missingId: {
      // The root is cast first and never searched for. A root of another type throws
      // ClassCastException before any lookup runs.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.activity_request_appbar;
      // Each lookup searches only below rootView. A null result leaves the block through break and
      // skips the remaining lookups.
      AppBarLayout activityRequestAppbar = ViewBindings.findChildViewById(rootView, id);
      if (activityRequestAppbar == null) {
        break missingId;
      }

      id = R.id.activity_request_compat_toolbar_shadow;
      View activityRequestCompatToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (activityRequestCompatToolbarShadow == null) {
        break missingId;
      }

      id = R.id.activity_request_toolbar;
      Toolbar activityRequestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityRequestToolbar == null) {
        break missingId;
      }

      id = R.id.activity_subject_request_root;
      FrameLayout activitySubjectRequestRoot = ViewBindings.findChildViewById(rootView, id);
      if (activitySubjectRequestRoot == null) {
        break missingId;
      }

      id = R.id.activity_subject_request_toolbar_custom_title;
      TextView activitySubjectRequestToolbarCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySubjectRequestToolbarCustomTitle == null) {
        break missingId;
      }

      id = R.id.input_subject;
      TextInputEditText inputSubject = ViewBindings.findChildViewById(rootView, id);
      if (inputSubject == null) {
        break missingId;
      }

      id = R.id.input_subject_container;
      TextInputLayout inputSubjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputSubjectContainer == null) {
        break missingId;
      }

      id = R.id.input_subject_container_error;
      AppCompatImageView inputSubjectContainerError = ViewBindings.findChildViewById(rootView, id);
      if (inputSubjectContainerError == null) {
        break missingId;
      }

      id = R.id.next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. rootView and rootLayout receive the same
      // object.
      return new ActivityZendeskSubjectBinding((CoordinatorLayout) rootView, rootLayout,
          activityRequestAppbar, activityRequestCompatToolbarShadow, activityRequestToolbar,
          activitySubjectRequestRoot, activitySubjectRequestToolbarCustomTitle, inputSubject,
          inputSubjectContainer, inputSubjectContainerError, nextButton);
    }
    // Example: if every view up to input_subject_container is found but the error icon is not, id
    // still holds R.id.input_subject_container_error, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
