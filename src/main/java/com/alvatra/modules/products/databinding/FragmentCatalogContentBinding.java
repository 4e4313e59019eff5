/*
 * Holds an already-inflated LinearLayout as a view binding whose getRoot returns that same layout;
 * no child views are looked up.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCatalogContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentCatalogContentBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCatalogContentBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when rootView is not a LinearLayout.
    return new FragmentCatalogContentBinding((LinearLayout) rootView);
  }
}
