/*
 * Pairs a LinearLayout root with its BottomNavigationView. It has neither inflate nor bind, so it
 * is built only through the constructor from views the caller has already found, and getRoot
 * returns the root as given.
 */
package com.alvatra.modules.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView navigationView;

  public FragmentFooterBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView navigationView) {
    this.rootView = rootView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
