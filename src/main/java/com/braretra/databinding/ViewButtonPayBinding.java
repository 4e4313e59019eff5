/*
 * Binds the view_button_pay layout, exposing its FrameLayout root and the MaterialButton found
 * under ID b_pay_check. inflate produces the view and bind validates it, so every returned
 * instance holds a non-null button.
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

public final class ViewButtonPayBinding implements ViewBinding {
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton payButton;

  private ViewButtonPayBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialButton payButton) {
    this.rootView = rootView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonPayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater receives parent only to build layout params. Attaching is done separately, so
    // getRoot returns the layout's own root, not parent.
    final View root = inflater.inflate(R.layout.view_button_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonPayBinding bind(@NonNull final View rootView) {
    // If b_pay_check is absent, bind throws NullPointerException naming the full resource name
    // rather than returning a binding with a null field.
    final MaterialButton payButton = ViewBindings.findChildViewById(rootView, R.id.b_pay_check);
    if (payButton == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.b_pay_check)));
    }

    return new ViewButtonPayBinding((FrameLayout) rootView, payButton);
  }
}
