/*
 * Binds a layout whose LinearLayout root contains a single required view with the id padding.
 * inflate loads the layout and passes the root to bind. bind wraps that child or throws a
 * NullPointerException naming the id.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View padding;

  private ViewPaddingBinding(@NonNull final LinearLayout rootView, @NonNull final View padding) {
    this.rootView = rootView;
    this.padding = padding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaddingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent. When attachToParent
    // is true, parent must be non-null.
    final View root = inflater.inflate(R.layout.view_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaddingBinding bind(@NonNull final View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.padding;
      // Typed only as View, so any view class with this id is accepted and only absence triggers
      // the break.
      final View padding = ViewBindings.findChildViewById(rootView, id);
      if (padding == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewPaddingBinding((LinearLayout) rootView, padding);
    }
    // Only the padding lookup can fail, so this always names padding.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
