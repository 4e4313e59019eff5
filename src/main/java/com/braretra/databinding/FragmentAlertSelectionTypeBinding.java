/*
 * Wraps a selection-type alert with a title and two buttons, one to choose from a list and one to
 * choose on a map. inflate creates the view tree and passes its root to bind. bind finds the three
 * children by id in the order list button, map button, title, and throws naming the first one it
 * cannot find. The private constructor only stores the views that bind found.
 */
package com.braretra.databinding;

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
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertSelectionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton selectFromListButton;

  @NonNull
  public final MaterialButton selectOnMapButton;

  @NonNull
  public final TextView alertTitle;

  private FragmentAlertSelectionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton selectFromListButton, @NonNull MaterialButton selectOnMapButton,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.selectFromListButton = selectFromListButton;
    this.selectOnMapButton = selectOnMapButton;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertSelectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters from it. The view is
    // added afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_selection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertSelectionTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. For example, if the map button is absent, id is left at
    // R.id.b_select_on_map, the title is never searched, and the exception after the block names
    // that id.
    missingId: {
      id = R.id.b_select_from_list;
      MaterialButton selectFromListButton = ViewBindings.findChildViewById(rootView, id);
      if (selectFromListButton == null) {
        break missingId;
      }

      id = R.id.b_select_on_map;
      MaterialButton selectOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (selectOnMapButton == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded. The cast assumes the root is a
      // ConstraintLayout.
      return new FragmentAlertSelectionTypeBinding((ConstraintLayout) rootView, selectFromListButton,
          selectOnMapButton, alertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
