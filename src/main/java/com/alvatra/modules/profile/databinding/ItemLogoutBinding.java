package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Exposes the FrameLayout root and a MaterialButton. Both come from the caller, and nothing is
 * looked up here.
 */
public final class ItemLogoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final MaterialButton logoutButton;

  public ItemLogoutBinding(FrameLayout rootView, MaterialButton logoutButton) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
