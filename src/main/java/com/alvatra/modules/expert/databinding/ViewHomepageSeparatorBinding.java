/*
 * Binds a frame root with no children to look up: inflate builds the separator tree, and bind just
 * checks the root for null and wraps it.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

public final class ViewHomepageSeparatorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  private ViewHomepageSeparatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_homepage_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageSeparatorBinding bind(@NonNull View rootView) {
    // With no child to search for, this null check is the only validation done.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than FrameLayout fails this cast with ClassCastException.
    return new ViewHomepageSeparatorBinding((FrameLayout) rootView);
  }
}
