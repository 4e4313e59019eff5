/*
 * Wraps the item_series_category layout: a ConstraintLayout root with a separator view, a text
 * view and a click view. inflate builds the tree and passes its root to bind, which finds the
 * three children by ID in that order and returns them or throws for the first missing one.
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

public final class ItemSeriesCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View clickView;

  private ItemSeriesCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separatorView, @NonNull TextView textView, @NonNull View clickView) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.textView = textView;
    this.clickView = clickView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but does not attach, so it returns the new
    // root; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_series_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Every break exits this block with id left at the failing lookup, e.g. tv_text when the
    // separator is present but the text view is not.
    missingId: {
      id = R.id.separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.v_click;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      return new ItemSeriesCategoryBinding((ConstraintLayout) rootView, separatorView, textView,
          clickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
