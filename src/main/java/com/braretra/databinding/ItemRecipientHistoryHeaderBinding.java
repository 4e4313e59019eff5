/*
 * Binds the item_recipient_history_header layout, a ConstraintLayout root with one required image
 * view, iv_remove; inflate creates the tree and bind checks that single ID.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemRecipientHistoryHeaderBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppCompatImageView ivRemove;

  private ItemRecipientHistoryHeaderBinding(ConstraintLayout root,
      AppCompatImageView ivRemove) {
    this.root = root;
    this.ivRemove = ivRemove;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passing attachToParent true with a null parent makes addView fail. The bind call also runs
   * after addView, so a missing iv_remove throws with the view already added.
   */
  public static ItemRecipientHistoryHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recipient_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecipientHistoryHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_remove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      return new ItemRecipientHistoryHeaderBinding((ConstraintLayout) rootView, ivRemove);
    }
    // Reached only when iv_remove is absent; getResourceName supplies its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
