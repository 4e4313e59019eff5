/*
 * Binds the points check layout, rooted at a ConstraintLayout: inflate creates the tree, bind
 * looks up six ids, and the public constructor keeps three of those views along with the root. The
 * other three, a FrameLayout and two title texts, are only checked for presence, so the layout
 * must still contain them.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemOrderPointsCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * b, c and d hold the views that bind finds under g_wellness, tv_points_check and
   * tv_wellness_points_check, in that order.
   */
  @NonNull
  public final Group b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  public ItemOrderPointsCheckBinding(@NonNull ConstraintLayout rootView, @NonNull Group b,
      @NonNull TextView c, @NonNull TextView d) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPointsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPointsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_points_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPointsCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g_wellness;
      Group b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.tv_points_check;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tv_wellness_points_check;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // From here on the views are checked but not kept. A view under root_points_wellness that is
      // not a FrameLayout makes this assignment throw ClassCastException, since the generic lookup
      // is cast to the local's type.
      id = R.id.root_points_wellness;
      FrameLayout rootPointsWellness = ViewBindings.findChildViewById(rootView, id);
      if (rootPointsWellness == null) {
        break missingId;
      }

      id = R.id.tv_title_points_check;
      TextView tvTitlePointsCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePointsCheck == null) {
        break missingId;
      }

      id = R.id.tv_title_wellness_points_check;
      TextView tvTitleWellnessPointsCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWellnessPointsCheck == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; the container and the two title views found above
      // are dropped here.
      return new ItemOrderPointsCheckBinding((ConstraintLayout) rootView, b, c, d);
    }
    // id still holds the last id tried, so the message names, for example,
    // tv_title_wellness_points_check when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
