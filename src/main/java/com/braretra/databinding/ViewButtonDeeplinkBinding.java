/*
 * Binds the view_button_deeplink layout. inflate creates the FrameLayout root and optionally adds
 * it to parent; bind then looks up the single MaterialButton and stores both in an immutable
 * holder. A missing button or a non-FrameLayout root makes bind throw instead of returning a
 * partial binding.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ViewButtonDeeplinkBinding implements ViewBinding {
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton deeplinkButton;

  private ViewButtonDeeplinkBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialButton deeplinkButton) {
    this.rootView = rootView;
    this.deeplinkButton = deeplinkButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonDeeplinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_button_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonDeeplinkBinding bind(@NonNull final View rootView) {
    // The lookup searches the descendants of rootView for b_deeplink. If it is absent, the
    // exception names the resource via getResourceName, so the failing layout can be identified.
    final MaterialButton deeplinkButton = ViewBindings.findChildViewById(rootView, R.id.b_deeplink);
    if (deeplinkButton == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.b_deeplink)));
    }

    // The button is checked before the cast, so a layout lacking the button reports the missing ID
    // even if its root type is also wrong.
    return new ViewButtonDeeplinkBinding((FrameLayout) rootView, deeplinkButton);
  }
}
