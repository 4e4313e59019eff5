package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Views of item_region_step. Every field is non-null; a layout missing any of the seven ids cannot
 * be bound.
 */
public final class ItemRegionStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View separator;

  /**
   * The two Space fields are required too, so removing a spacer from the layout makes bind throw.
   */
  @NonNull
  public final Space regionSpace;

  @NonNull
  public final Space startRegionSpace;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final View divider;

  private ItemRegionStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull View separator, @NonNull Space regionSpace,
      @NonNull Space startRegionSpace, @NonNull TextView name, @NonNull TextView secondName,
      @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.separator = separator;
    this.regionSpace = regionSpace;
    this.startRegionSpace = startRegionSpace;
    this.name = name;
    this.secondName = secondName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, since the parent is not attached during inflation.
    View root = inflater.inflate(R.layout.item_region_step, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches descendants of the root only and stops at the first missing id. Throws
   * ClassCastException unless the root is a ConstraintLayout.
   */
  @NonNull
  public static ItemRegionStepBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_region;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.separator_region;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sp_region;
      Space regionSpace = ViewBindings.findChildViewById(rootView, id);
      if (regionSpace == null) {
        break missingId;
      }

      id = R.id.sp_start_region;
      Space startRegionSpace = ViewBindings.findChildViewById(rootView, id);
      if (startRegionSpace == null) {
        break missingId;
      }

      id = R.id.tv_name_step;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_second_name_step;
      TextView secondName = ViewBindings.findChildViewById(rootView, id);
      if (secondName == null) {
        break missingId;
      }

      id = R.id.v_step;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemRegionStepBinding((ConstraintLayout) rootView, icon, separator, regionSpace,
          startRegionSpace, name, secondName, divider);
    }
    // id holds the failing lookup; if only v_step is absent, the message names v_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
