/*
 * Binds the fragment_compose layout, whose root is itself a ComposeView; bind only casts the root
 * and makes no child lookups.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.products.R;

public final class FragmentComposeBinding implements ViewBinding {
  @NonNull
  public final ComposeView composeRoot;

  /**
   * Refers to the same ComposeView as composeRoot, since bind passes the root for both.
   */
  @NonNull
  public final ComposeView composeView;

  public FragmentComposeBinding(@NonNull ComposeView composeRoot,
      @NonNull ComposeView composeView) {
    this.composeRoot = composeRoot;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return composeRoot;
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Uses the parent only for layout params and never attaches.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards when requested; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeBinding bind(@NonNull View rootView) {
    // A root that is not a ComposeView throws ClassCastException at the cast.
    return new FragmentComposeBinding((ComposeView) rootView, (ComposeView) rootView);
  }
}
