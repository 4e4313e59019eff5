package com.alvatra.modules.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * This class has no inflate method. Callers build it from an inflated LinearLayout and its bottom
 * navigation view.
 */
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
  public final View getRoot() {
    return rootView;
  }
}
