/*
 * A view binding for a layout whose only held view is its FrameLayout root. Both inflate overloads
 * inflate item_loaded and pass the result to bind, which casts the root and wraps it.
 */
package com.alvatra.modules.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

public final class ItemLoadedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private ItemLoadedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout parameters on the layout's root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and attachToParent then decides whether it is added
    // to the parent.
    View root = inflater.inflate(R.layout.item_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast needs the layout's root to be a FrameLayout, or it throws ClassCastException.
    return new ItemLoadedBinding((FrameLayout) rootView);
  }
}
