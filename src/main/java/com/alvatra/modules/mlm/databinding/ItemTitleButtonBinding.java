/*
 * Binds the item_title_button layout, a ConstraintLayout root with two text views. inflate creates
 * the views and passes them to bind, which looks up both children and builds the binding. The
 * constructor is public, so a binding can also be built directly from views a caller already has.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemTitleButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cTvButton;

  @NonNull
  public final TextView cTvTitle;

  public ItemTitleButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cTvButton,
      @NonNull TextView cTvTitle) {
    this.rootView = rootView;
    this.cTvButton = cTvButton;
    this.cTvTitle = cTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with id b_title is stored in the cTvButton field and tv_title in cTvTitle; a
      // change to either id in the layout must be matched here.
      id = R.id.b_title;
      TextView cTvButton = ViewBindings.findChildViewById(rootView, id);
      if (cTvButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView cTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemTitleButtonBinding((ConstraintLayout) rootView, cTvButton, cTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
