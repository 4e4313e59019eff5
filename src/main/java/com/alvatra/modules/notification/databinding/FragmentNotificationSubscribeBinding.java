/*
 * Binds the fragment_notification_subscribe layout, a LinearLayout root with two buttons. inflate
 * creates the view tree and hands it to bind, which finds b_on and then b_skip. If either is
 * absent it throws naming that id; otherwise it returns a binding whose fields point at the two
 * buttons.
 */
package com.alvatra.modules.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentNotificationSubscribeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button bOn;

  @NonNull
  public final Button bSkip;

  private FragmentNotificationSubscribeBinding(@NonNull LinearLayout rootView, @NonNull Button bOn,
      @NonNull Button bSkip) {
    this.rootView = rootView;
    this.bOn = bOn;
    this.bSkip = bSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root from parent's layout
    // parameters, while the decision to add it stays with attachToParent.
    View root = inflater.inflate(R.layout.fragment_notification_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_on;
      Button bOn = ViewBindings.findChildViewById(rootView, id);
      if (bOn == null) {
        break missingId;
      }

      id = R.id.b_skip;
      Button bSkip = ViewBindings.findChildViewById(rootView, id);
      if (bSkip == null) {
        break missingId;
      }

      return new FragmentNotificationSubscribeBinding((LinearLayout) rootView, bOn, bSkip);
    }
    // Resolved only on failure, so the normal path does no resource name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
