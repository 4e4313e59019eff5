/*
 * Binds the child views of an inflated warning-message card layout to typed public fields, so
 * callers reach them without repeated lookups. inflate builds the layout unattached, optionally
 * adds it to the given parent, then hands the root to bind. bind searches for each required child
 * by ID in a fixed order and returns a binding only when every one is found. The first missing
 * child stops the search and raises an exception naming that ID. The root view itself must be a
 * CardView, which getRoot returns.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewWarningMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerWarningMessage;

  @NonNull
  public final AppCompatImageView ivCloseWarning;

  @NonNull
  public final Space spBottomWarning;

  @NonNull
  public final Space spTopWarning;

  @NonNull
  public final TextView tvMessageWarning;

  @NonNull
  public final TextView tvMessageWarningReadMore;

  @NonNull
  public final View vWarningClick;

  private ViewWarningMessageBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerWarningMessage,
      @NonNull AppCompatImageView ivCloseWarning, @NonNull Space spBottomWarning,
      @NonNull Space spTopWarning, @NonNull TextView tvMessageWarning,
      @NonNull TextView tvMessageWarningReadMore, @NonNull View vWarningClick) {
    this.rootView = rootView;
    this.containerWarningMessage = containerWarningMessage;
    this.ivCloseWarning = ivCloseWarning;
    this.spBottomWarning = spBottomWarning;
    this.spTopWarning = spTopWarning;
    this.tvMessageWarning = tvMessageWarning;
    this.tvMessageWarningReadMore = tvMessageWarningReadMore;
    this.vWarningClick = vWarningClick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params;
    // attaching is done explicitly below, so bind receives the root either way.
    View root = inflater.inflate(R.layout.view_warning_message, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWarningMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the first missing
    // view's ID for the error message.
    missingId: {
      id = R.id.container_warning_message;
      ConstraintLayout containerWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerWarningMessage == null) {
        break missingId;
      }

      id = R.id.iv_close_warning;
      AppCompatImageView ivCloseWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWarning == null) {
        break missingId;
      }

      id = R.id.sp_bottom_warning;
      Space spBottomWarning = ViewBindings.findChildViewById(rootView, id);
      if (spBottomWarning == null) {
        break missingId;
      }

      id = R.id.sp_top_warning;
      Space spTopWarning = ViewBindings.findChildViewById(rootView, id);
      if (spTopWarning == null) {
        break missingId;
      }

      id = R.id.tv_message_warning;
      TextView tvMessageWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageWarning == null) {
        break missingId;
      }

      id = R.id.tv_message_warning_read_more;
      TextView tvMessageWarningReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageWarningReadMore == null) {
        break missingId;
      }

      id = R.id.v_warning_click;
      View vWarningClick = ViewBindings.findChildViewById(rootView, id);
      if (vWarningClick == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast fails with ClassCastException if
      // the root is not a CardView.
      return new ViewWarningMessageBinding((CardView) rootView, containerWarningMessage,
          ivCloseWarning, spBottomWarning, spTopWarning, tvMessageWarning, tvMessageWarningReadMore,
          vWarningClick);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception points to
    // the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
