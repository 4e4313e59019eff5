/*
 * Binds a FrameLayout wrapper whose single child is a DeliveryPointMakeDefaultTriggerWidget;
 * inflate inflates detached, adds the root to parent when asked and delegates to bind.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;
import com.alvatra.views.impl.widgets.DeliveryPointMakeDefaultTriggerWidget;

public final class ViewMakeDefaultBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DeliveryPointMakeDefaultTriggerWidget widget;

  private ViewMakeDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull DeliveryPointMakeDefaultTriggerWidget widget) {
    this.rootView = rootView;
    this.widget = widget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMakeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, happens through the addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_make_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMakeDefaultBinding bind(@NonNull View rootView) {
    // With only one child to find there is no labeled block: a null result throws at once, with
    // the message built from this id's resource name.
    int id = R.id.make_default_trigger;
    DeliveryPointMakeDefaultTriggerWidget widget = ViewBindings.findChildViewById(rootView, id);
    if (widget == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout for this cast to succeed.
    return new ViewMakeDefaultBinding((FrameLayout) rootView, widget);
  }
}
