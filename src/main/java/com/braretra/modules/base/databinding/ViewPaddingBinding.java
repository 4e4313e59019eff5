/*
 * Binds a LinearLayout root holding one required child, padding_view, which callers reach through
 * paddingView. inflate inflates the layout against an optional parent, attaches it by hand when
 * asked, and passes the root to bind.
 */
package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

public final class ViewPaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View paddingView;

  /**
   * Private, so the only way to get an instance is through bind, after padding_view has been
   * found.
   */
  private ViewPaddingBinding(@NonNull LinearLayout rootView, @NonNull View paddingView) {
    this.rootView = rootView;
    this.paddingView = paddingView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is false; parent must be non-null
    // when attachToParent is true, or addView cannot run.
    View root = inflater.inflate(R.layout.view_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaddingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.padding_view;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      // Cast after the child is found; a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      return new ViewPaddingBinding((LinearLayout) rootView, paddingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
