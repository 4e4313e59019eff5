/*
 * Gives typed access to the views of the item_account_buttons layout, whose FrameLayout root holds
 * two MaterialButtons and a TextView. inflate builds the tree and passes its root to bind. bind
 * finds each child by id and returns a binding holding all of them, or throws naming the first id
 * it could not find. The public fields are set once in the private constructor and are read
 * directly by callers.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ItemAccountButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton bAccHistory;

  @NonNull
  public final MaterialButton bAddMoney;

  @NonNull
  public final TextView tvAccountNumber;

  private ItemAccountButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton bAccHistory, @NonNull MaterialButton bAddMoney,
      @NonNull TextView tvAccountNumber) {
    this.rootView = rootView;
    this.bAccHistory = bAccHistory;
    this.bAddMoney = bAddMoney;
    this.tvAccountNumber = tvAccountNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent, while still
    // applying the parent's layout params. bind needs that root, so attaching is a separate step.
    View root = inflater.inflate(R.layout.item_account_buttons, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountButtonsBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.b_acc_history;
      MaterialButton bAccHistory = ViewBindings.findChildViewById(rootView, id);
      if (bAccHistory == null) {
        break missingId;
      }

      id = R.id.b_add_money;
      MaterialButton bAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (bAddMoney == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new ItemAccountButtonsBinding((FrameLayout) rootView, bAccHistory, bAddMoney,
          tvAccountNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
