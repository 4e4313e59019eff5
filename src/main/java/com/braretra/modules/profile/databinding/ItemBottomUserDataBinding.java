/*
 * Wraps a FrameLayout root and looks up no child views, so a binding is only the cast root.
 */
package com.braretra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braretra.modules.profile.R;

public final class ItemBottomUserDataBinding implements ViewBinding {
  /**
   * Private like the constructor; callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  private ItemBottomUserDataBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attachToParent set to true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_bottom_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomUserDataBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message rootView before the cast is reached; a root
    // that is not a FrameLayout then fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBottomUserDataBinding((FrameLayout) rootView);
  }
}
