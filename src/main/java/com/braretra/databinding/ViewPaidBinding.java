/*
 * Binds the paid-status layout: an icon and a text under a LinearLayout root. inflate loads the
 * layout and hands the root to bind, which looks up both in order. The first missing one is named
 * in a NullPointerException.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewPaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView paidText;

  private ViewPaidBinding(@NonNull final LinearLayout rootView, @NonNull final AppCompatImageView icon,
      @NonNull final TextView paidText) {
    this.rootView = rootView;
    this.icon = icon;
    this.paidText = paidText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaidBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind needs. When
    // attachToParent is true, parent must be non-null.
    final View root = inflater.inflate(R.layout.view_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaidBinding bind(@NonNull final View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before tv_paid, so when both are missing only iv_paid is reported.
      id = R.id.iv_paid;
      // The generic result is checked against AppCompatImageView on assignment, so a plain
      // ImageView or other type under this id throws ClassCastException.
      final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      final TextView paidText = ViewBindings.findChildViewById(rootView, id);
      if (paidText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewPaidBinding((LinearLayout) rootView, icon, paidText);
    }
    // id is whichever of iv_paid or tv_paid failed, expanded to its resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
