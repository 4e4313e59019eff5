package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

public final class ViewKitTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public ViewKitTopBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView messageText, @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout params, because attachToRoot is false. The caller adds the
   * returned root.
   */
  public static ViewKitTopBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent) {
    final View rootView = inflater.inflate(R.layout.view_kit_top, parent, false);
    int id;
    // id tracks the lookup in progress, so a missing tv_message is reported before tv_title is
    // tried.
    missingId: {
      id = R.id.tv_message;
      final TextView messageText = (TextView) ViewBindings.a(id, rootView);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView titleText = (TextView) ViewBindings.a(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewKitTopBinding((ConstraintLayout) rootView, messageText, titleText);
    }
    // Reached only when a required view is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    SwitchableHandler.fail("Missing required view with ID: ".concat(missingId));
    // Returns null only when fail returns.
    return null;
  }
}
