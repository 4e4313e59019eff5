/*
 * Inflates view_recommended_title and wraps its FrameLayout root. Each of the three inflate
 * overloads ends in bind, which looks up no children and only casts the root. The binding's sole
 * content is therefore that FrameLayout, returned by getRoot.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.products.R;

public final class ViewRecommendedTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewRecommendedTitleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ViewRecommendedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added to the parent afterwards when asked,
    // and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.view_recommended_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendedTitleBinding bind(@NonNull View rootView) {
    // Only a cast; a root that is not a FrameLayout throws ClassCastException.
    return new ViewRecommendedTitleBinding((FrameLayout) rootView);
  }
}
