/*
 * Binds the item_progress layout, a FrameLayout holding one ProgressBar found under the ID pb;
 * inflate creates the tree and bind checks that one ID before building the instance.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemProgressBinding implements ViewBinding {
  private final FrameLayout root;

  public final ProgressBar progressBar;

  private ItemProgressBinding(FrameLayout root, ProgressBar progressBar) {
    this.root = root;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ItemProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProgressBinding bind(View rootView) {
    int id;
    missingId: {
      // The looked-up ID is pb, not progressBar, so renaming the ID in the layout means changing
      // this line as well.
      id = R.id.pb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemProgressBinding((FrameLayout) rootView, progressBar);
    }
    // Reached only when pb is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
