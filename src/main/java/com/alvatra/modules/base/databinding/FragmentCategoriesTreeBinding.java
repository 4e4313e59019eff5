/*
 * Holds three LinearLayout references a, b and c, set by the public constructor, with getRoot
 * returning a. Unlike the other bindings it has no inflate or bind, so callers must supply the
 * non-null views themselves.
 */
package com.alvatra.modules.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCategoriesTreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final LinearLayout c;

  public FragmentCategoriesTreeBinding(@NonNull LinearLayout a, @NonNull LinearLayout b,
      @NonNull LinearLayout c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return a;
  }
}
