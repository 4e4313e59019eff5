/*
 * Binds the item_parent layout: a LinearLayout root with a divider, spacers, role, name, number,
 * phone, email and town texts, and a button row holding call and messenger texts. inflate creates
 * the tree and calls bind. bind resolves twelve children by id in field order and passes them with
 * the root to the private constructor. A lookup that returns null stops the search and throws,
 * naming the id that was not found.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemParentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with id divider satisfies the lookup; the Space fields
   * below must be Space, or the assignment throws ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Space spParent;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvNameParent;

  @NonNull
  public final TextView tvNumberParent;

  @NonNull
  public final TextView tvPhoneParent;

  @NonNull
  public final TextView tvEmailParent;

  @NonNull
  public final TextView tvTownParent;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvMessenger;

  @NonNull
  public final Space spaceBottom;

  private ItemParentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull Space spParent, @NonNull TextView tvRole, @NonNull TextView tvNameParent,
      @NonNull TextView tvNumberParent, @NonNull TextView tvPhoneParent,
      @NonNull TextView tvEmailParent, @NonNull TextView tvTownParent,
      @NonNull LinearLayout llButtons, @NonNull TextView tvCall, @NonNull TextView tvMessenger,
      @NonNull Space spaceBottom) {
    this.rootView = rootView;
    this.divider = divider;
    this.spParent = spParent;
    this.tvRole = tvRole;
    this.tvNameParent = tvNameParent;
    this.tvNumberParent = tvNumberParent;
    this.tvPhoneParent = tvPhoneParent;
    this.tvEmailParent = tvEmailParent;
    this.tvTownParent = tvTownParent;
    this.llButtons = llButtons;
    this.tvCall = tvCall;
    this.tvMessenger = tvMessenger;
    this.spaceBottom = spaceBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent. The root is added below only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the descendants of rootView. Lookups run in field order, and the
    // first absent one ends the block: when both tv_call and space_bottom are absent, only tv_call
    // is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sp_parent;
      Space spParent = ViewBindings.findChildViewById(rootView, id);
      if (spParent == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_name_parent;
      TextView tvNameParent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameParent == null) {
        break missingId;
      }

      id = R.id.tv_number_parent;
      TextView tvNumberParent = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberParent == null) {
        break missingId;
      }

      id = R.id.tv_phone_parent;
      TextView tvPhoneParent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneParent == null) {
        break missingId;
      }

      id = R.id.tv_email_parent;
      TextView tvEmailParent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailParent == null) {
        break missingId;
      }

      id = R.id.tv_town_parent;
      TextView tvTownParent = ViewBindings.findChildViewById(rootView, id);
      if (tvTownParent == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_messenger;
      TextView tvMessenger = ViewBindings.findChildViewById(rootView, id);
      if (tvMessenger == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      // Every argument here has been checked non-null above. The root is cast to LinearLayout, so
      // a layout with a different root type throws ClassCastException.
      return new ItemParentBinding((LinearLayout) rootView, divider, spParent, tvRole,
          tvNameParent, tvNumberParent, tvPhoneParent, tvEmailParent, tvTownParent, llButtons,
          tvCall, tvMessenger, spaceBottom);
    }
    // id still holds the value whose lookup failed. getResourceName turns it into package:id/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
