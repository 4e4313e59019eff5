/*
 * Binds the account buttons layout: a FrameLayout root holding two MaterialButtons and a title
 * TextView. inflate builds R.layout.item_account_buttons and defers to bind, which finds the three
 * children by ID. bind throws with the resource name of the first child that is absent.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.zaldelin.R;

public final class ItemAccountButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton msSecondary;

  @NonNull
  public final MaterialButton msPrimary;

  @NonNull
  public final TextView tvTitle;

  public ItemAccountButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton msSecondary, @NonNull MaterialButton msPrimary,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.msSecondary = msSecondary;
    this.msPrimary = msPrimary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked, so parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_add_money;
      // b_add_money fills msSecondary, b_acc_history fills msPrimary and tv_account_number fills
      // tvTitle. The names do not follow the IDs, so match by ID when editing the layout.
      MaterialButton msSecondary = ViewBindings.findChildViewById(rootView, id);
      if (msSecondary == null) {
        break missingId;
      }

      id = R.id.b_acc_history;
      MaterialButton msPrimary = ViewBindings.findChildViewById(rootView, id);
      if (msPrimary == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout with a root of any other type fails here with
      // ClassCastException.
      return new ItemAccountButtonsBinding((FrameLayout) rootView, msSecondary, msPrimary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
