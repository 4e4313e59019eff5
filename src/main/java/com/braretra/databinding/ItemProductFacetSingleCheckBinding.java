/*
 * Binds a facet row inside a ConstraintLayout root: a SwitchMaterial toggle, a name, a separator
 * and a clickable FrameLayout. bind finds the four children in order and stops at the first absent
 * id, throwing a NullPointerException that names it. inflate creates the layout and defers to
 * bind.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ItemProductFacetSingleCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The assignment in bind requires the view under the check id to be a SwitchMaterial or a
   * subclass, or it throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial check;

  @NonNull
  public final FrameLayout click;

  @NonNull
  public final TextView name;

  /**
   * A plain View, so any widget class under separator_filter is accepted.
   */
  @NonNull
  public final View separatorFilter;

  private ItemProductFacetSingleCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial check, @NonNull FrameLayout click, @NonNull TextView name,
      @NonNull View separatorFilter) {
    this.rootView = rootView;
    this.check = check;
    this.click = click;
    this.name = name;
    this.separatorFilter = separatorFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFacetSingleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row itself is returned; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_product_facet_single_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFacetSingleCheckBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is reassigned before each search, so a break leaves it naming the absent view. For
    // example, with check found and click missing, the message names click.
    missingId: {
      id = R.id.check;
      SwitchMaterial check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.click;
      FrameLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator_filter;
      View separatorFilter = ViewBindings.findChildViewById(rootView, id);
      if (separatorFilter == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four lookups succeed.
      return new ItemProductFacetSingleCheckBinding((ConstraintLayout) rootView, check, click, name,
          separatorFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
