/*
 * Binds the make-default layout, whose FrameLayout root holds one
 * DeliveryPointMakeDefaultTriggerWidget. inflate loads the layout and hands the root to bind. bind
 * finds the widget by id and wraps it, or throws a NullPointerException naming the id when it is
 * absent.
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
import com.braretra.views.impl.widgets.DeliveryPointMakeDefaultTriggerWidget;

public final class ViewMakeDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DeliveryPointMakeDefaultTriggerWidget makeDefaultTrigger;

  private ViewMakeDefaultBinding(@NonNull final FrameLayout rootView,
                                 @NonNull final DeliveryPointMakeDefaultTriggerWidget makeDefaultTrigger) {
    this.rootView = rootView;
    this.makeDefaultTrigger = makeDefaultTrigger;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMakeDefaultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent. The root is attached only
    // if attachToParent is true, and then parent must be non-null.
    final View root = inflater.inflate(R.layout.view_make_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMakeDefaultBinding bind(@NonNull final View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.make_default_trigger;
      // Assigning the generic result checks it against DeliveryPointMakeDefaultTriggerWidget, so
      // another view type under this id throws ClassCastException instead of reaching the break.
      final DeliveryPointMakeDefaultTriggerWidget makeDefaultTrigger = ViewBindings.findChildViewById(rootView, id);
      if (makeDefaultTrigger == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ViewMakeDefaultBinding((FrameLayout) rootView, makeDefaultTrigger);
    }
    // Reached only when the lookup returned null; id is make_default_trigger, expanded to its full
    // resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
