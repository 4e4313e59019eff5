/*
 * Binds the item_label_orders layout, a ConstraintLayout with two text views, to typed fields.
 * inflate creates the layout unattached, adds it to parent only when asked, and passes the root to
 * bind. bind looks up both views and either builds the binding or throws with the resource name of
 * the first one missing.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemLabelOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final AppCompatTextView tvNeedHelp;

  private ItemLabelOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel,
      @NonNull AppCompatTextView tvNeedHelp) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvNeedHelp = tvNeedHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root, not parent, is returned for bind; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_label_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelOrdersBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      // The result is assigned as an AppCompatTextView, so a view with this id of another type
      // throws ClassCastException here.
      AppCompatTextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLabelOrdersBinding((ConstraintLayout) rootView, tvLabel, tvNeedHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
