/*
 * Wraps the root of an empty-state layout that exposes no child views, so the binding holds only
 * that root. inflate builds R.layout.fragment_product_list_empty_state and passes it to bind.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.cart.R;

public final class FragmentProductListEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentProductListEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_product_list_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListEmptyStateBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this bind never throws the missing-id NullPointerException; its
    // only failure is ClassCastException when the root is not a LinearLayout.
    return new FragmentProductListEmptyStateBinding((LinearLayout) rootView);
  }
}
