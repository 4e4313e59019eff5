/*
 * Binds the check-bottom layout. The one-argument inflate delegates to the three-argument inflate,
 * which builds the view tree and passes the root to bind. bind looks up ten child views in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that carries
 * its resource name. Otherwise it keeps the root, two Groups, a separator View and three TextViews
 * in final fields.
 */
package com.alvatra.modules.orders.databinding;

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

import com.alvatra.modules.orders.R;

public final class ItemCheckBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group b;

  @NonNull
  public final Group c;

  @NonNull
  public final View sepPay;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  public ItemCheckBottomBinding(@NonNull ConstraintLayout rootView, @NonNull Group b,
      @NonNull Group c, @NonNull View sepPay, @NonNull TextView e, @NonNull TextView f,
      @NonNull TextView g) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.sepPay = sepPay;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root takes no layout params from a container
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which is what bind
    // expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_check_bottom, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that lookup, which
    // lets the code after the block report it.
    missingId: {
      // Fields are filled from IDs whose names differ from the field names: b from g_pay, c from
      // g_wellness, and e, f and g from tv_pay, tv_points_check and tv_wellness_points_check in
      // that order.
      id = R.id.g_pay;
      Group b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.g_wellness;
      Group c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.sep_pay;
      View sepPay = ViewBindings.findChildViewById(rootView, id);
      if (sepPay == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tv_points_check;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.tv_wellness_points_check;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.root_points_wellness;
      FrameLayout rootPointsWellness = ViewBindings.findChildViewById(rootView, id);
      if (rootPointsWellness == null) {
        break missingId;
      }

      id = R.id.tv_title_pay;
      TextView tvTitlePay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePay == null) {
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

      // The root is cast to ConstraintLayout, so a layout with another top-level type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ItemCheckBottomBinding((ConstraintLayout) rootView, b, c, sepPay, e, f, g);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message points at
    // the missing entry in the layout; for example, a missing tv_pay yields its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
