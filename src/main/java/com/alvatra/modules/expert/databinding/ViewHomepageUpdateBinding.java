/*
 * Binds a constraint root to the constraint layout nested inside it. inflate builds the update
 * block tree and hands it to bind, which looks up the inner layout by id and returns the binding,
 * or throws a NullPointerException naming the absent resource.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewHomepageUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout updateLayout;

  private ViewHomepageUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout updateLayout) {
    this.rootView = rootView;
    this.updateLayout = updateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind, while parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.view_homepage_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.update_layout;
      ConstraintLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      // Both casts expect ConstraintLayout: the root here, and the child through the generic
      // lookup above.
      return new ViewHomepageUpdateBinding((ConstraintLayout) rootView, updateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
