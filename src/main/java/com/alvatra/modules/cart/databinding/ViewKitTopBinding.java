/*
 * Binds a kit header: a ConstraintLayout root with a required message TextView and title TextView.
 * The title is stored under two field names. The inflate overloads end in the three-argument
 * version, which inflates unattached, adds to the parent on request and calls bind. bind finds
 * both children and throws NullPointerException naming the first missing ID.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ViewKitTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under tv_message.
   */
  @NonNull
  public final TextView messageText;

  /**
   * Found under tv_title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Assigned the same TextView as titleText, so both names refer to the tv_title view.
   */
  @NonNull
  public final TextView titleView;

  public ViewKitTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.titleText = titleText;
    this.titleView = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKitTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKitTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Never attaches; parent only sets the layout params of the inflated root.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ViewKitTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.view_kit_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKitTopBinding bind(@NonNull View rootView) {
    int id;
    // tv_message is searched first, so when both children are missing the error names tv_message.
    missingId: {
      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewKitTopBinding((ConstraintLayout) rootView, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
