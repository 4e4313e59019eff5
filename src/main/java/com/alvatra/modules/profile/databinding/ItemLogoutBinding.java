/*
 * Binds item_logout: a FrameLayout holding one MaterialButton. The inflate overloads pass through
 * the three-argument form into bind. bind finds the button by id or throws naming the id. The
 * button is kept under two field names that refer to the same object.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ItemLogoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton logoutButton;

  /**
   * Same object as logoutButton; both are assigned from one constructor argument.
   */
  @NonNull
  public final MaterialButton tvLogout;

  public ItemLogoutBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton logoutButton) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.tvLogout = logoutButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the FrameLayout root for bind; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is the only required child, so a failure here always names b_logout.
      id = R.id.b_logout;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws before construction.
      return new ItemLogoutBinding((FrameLayout) rootView, logoutButton);
    }
    // Converts the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
