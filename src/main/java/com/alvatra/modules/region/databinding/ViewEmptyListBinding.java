/*
 * Binds an empty-list layout whose root is a ScrollView. bind has no children to look up, so it
 * only checks and casts the root.
 */
package com.alvatra.modules.region.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zaldelin.R;

public final class ViewEmptyListBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  private ViewEmptyListBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListBinding bind(@NonNull View rootView) {
    // Checking explicitly makes a null root fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the scroll view, so both fields hold one object; a root of any other type fails
    // the cast.
    return new ViewEmptyListBinding((ScrollView) rootView, (ScrollView) rootView);
  }
}
