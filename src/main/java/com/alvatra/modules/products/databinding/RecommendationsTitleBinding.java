/*
 * Binds the recommendations_title layout, whose binding keeps only its LinearLayout root. inflate
 * creates the tree and optionally attaches it to parent; bind wraps the root without looking up
 * any child ids.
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

public final class RecommendationsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecommendationsTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.recommendations_title, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationsTitleBinding bind(@NonNull View rootView) {
    // With no children to find, the only failure is a ClassCastException when the view is not a
    // LinearLayout.
    return new RecommendationsTitleBinding((LinearLayout) rootView);
  }
}
