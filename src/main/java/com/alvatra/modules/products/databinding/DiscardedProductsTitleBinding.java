/*
 * Wraps the LinearLayout root of the discarded_products_title layout and exposes no children. bind
 * only casts the given view, so its one failure is a ClassCastException when the root is some
 * other type.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.products.R;

public final class DiscardedProductsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DiscardedProductsTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscardedProductsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that need a parent are not applied
    // and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscardedProductsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discarded_products_title, parent, false);
    // Attaching is done here by hand; a null parent with the flag set throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscardedProductsTitleBinding bind(@NonNull View rootView) {
    return new DiscardedProductsTitleBinding((LinearLayout) rootView);
  }
}
