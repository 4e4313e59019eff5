/*
 * Binds the item_region_step layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up each required child by id and passes them to
 * the private constructor. If any lookup fails, bind throws instead of returning a partial object,
 * so every public field of a returned instance is non-null.
 */
package com.alvatra.modules.region.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemRegionStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRegion;

  @NonNull
  public final TextView tvNameStep;

  @NonNull
  public final TextView tvSecondNameStep;

  @NonNull
  public final View vStep;

  private ItemRegionStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRegion, @NonNull TextView tvNameStep,
      @NonNull TextView tvSecondNameStep, @NonNull View vStep) {
    this.rootView = rootView;
    this.ivRegion = ivRegion;
    this.tvNameStep = tvNameStep;
    this.tvSecondNameStep = tvSecondNameStep;
    this.vStep = vStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.item_region_step, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionStepBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_region;
      AppCompatImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.tv_name_step;
      TextView tvNameStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStep == null) {
        break missingId;
      }

      id = R.id.tv_second_name_step;
      TextView tvSecondNameStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNameStep == null) {
        break missingId;
      }

      id = R.id.v_step;
      View vStep = ViewBindings.findChildViewById(rootView, id);
      if (vStep == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRegionStepBinding((ConstraintLayout) rootView, ivRegion, tvNameStep,
          tvSecondNameStep, vStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
