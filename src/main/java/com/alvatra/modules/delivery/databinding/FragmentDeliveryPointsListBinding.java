/*
 * Wraps the views of the delivery points list layout: a title TextView, a RecyclerView, a Group
 * and a MaterialButton, all held in final fields next to the ConstraintLayout root. Callers either
 * call inflate to build a new view tree or pass an existing root to bind. inflate always ends in
 * bind, so both paths produce the same checked instance. If any required child is absent, bind
 * fails at once instead of returning a partial binding.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDeliveryPointsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Group gEmpty;

  @NonNull
  public final MaterialButton bAdd;

  private FragmentDeliveryPointsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull RecyclerView recycleView, @NonNull Group gEmpty,
      @NonNull MaterialButton bAdd) {
    this.rootView = rootView;
    this.title = title;
    this.recycleView = recycleView;
    this.gEmpty = gEmpty;
    this.bAdd = bAdd;
  }

  /**
   * Returns the exact view bind was given, typed as the ConstraintLayout it was cast to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means a non-null parent only supplies layout parameters to the inflated
    // root. Attaching is done by the addView call below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_points_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryPointsListBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently looked up, so when a lookup breaks out of the labelled
    // block, the exception below names exactly the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if title is found but
      // recycle_view is not, id is left as R.id.recycle_view and g_empty and b_add are never
      // searched.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.g_empty;
      Group gEmpty = ViewBindings.findChildViewById(rootView, id);
      if (gEmpty == null) {
        break missingId;
      }

      id = R.id.b_add;
      MaterialButton bAdd = ViewBindings.findChildViewById(rootView, id);
      if (bAdd == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDeliveryPointsListBinding((ConstraintLayout) rootView, title, recycleView,
          gEmpty, bAdd);
    }
    // getResourceName returns the full package:type/entry form, for example ending in id/b_add. A
    // missing view therefore surfaces as a NullPointerException carrying that name, never as a
    // null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
