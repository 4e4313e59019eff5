/*
 * Wraps the item_load_more layout, exposing only its LinearLayout root. bind checks no children,
 * so any LinearLayout given to it yields a binding.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.base.R;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemLoadMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout params; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    // The cast is the only check here; a root of another type throws ClassCastException.
    return new ItemLoadMoreBinding((LinearLayout) rootView);
  }
}
