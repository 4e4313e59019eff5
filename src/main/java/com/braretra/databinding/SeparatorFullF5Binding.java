package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

/**
 * Binding for a layout whose root is a plain View and has no child views to look up.
 */
public final class SeparatorFullF5Binding implements ViewBinding {
  private final View rootView;

  private SeparatorFullF5Binding(@NonNull final View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorFullF5Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching the view. With
    // attachToParent true, parent must be non-null or addView throws.
    final View root = inflater.inflate(R.layout.separator_full_f5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorFullF5Binding bind(@NonNull final View rootView) {
    // A null view fails at once with the message "rootView", so no binding ever holds a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SeparatorFullF5Binding(rootView);
  }
}
