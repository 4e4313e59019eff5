/*
 * Binds the item_disclaim layout, a FrameLayout root with one required TextView found by
 * R.id.tv_disclaim. The shorter inflate overloads pass null or false into the three-argument one,
 * which inflates, optionally attaches, and hands the root to bind. bind throws if the text view is
 * absent or the root is not a FrameLayout.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class ItemDisclaimBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView disclaimText;

  @NonNull
  public final TextView disclaimerView;

  /**
   * disclaimerView is assigned the same TextView as disclaimText, so both fields reach one view.
   */
  public ItemDisclaimBinding(@NonNull FrameLayout rootView, @NonNull TextView disclaimText) {
    this.rootView = rootView;
    this.disclaimText = disclaimText;
    this.disclaimerView = disclaimText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisclaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemDisclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params from parent without
    // being added; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_disclaim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisclaimBinding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup the break skips the return, and id still holds R.id.tv_disclaim, so
    // the message ends in that resource's full name.
    missingId: {
      id = R.id.tv_disclaim;
      TextView disclaimText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is any type other than FrameLayout.
      return new ItemDisclaimBinding((FrameLayout) rootView, disclaimText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
