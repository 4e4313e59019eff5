package com.braretra.databinding;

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

/**
 * Holds the seven views of the item_step layout; bind fails unless every one is present, including
 * both title texts and the error icon.
 */
public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView singleTitleText;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View stepView;

  private ItemStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatImageView errorIcon,
      @NonNull View separator, @NonNull TextView singleTitleText, @NonNull TextView stepText,
      @NonNull TextView titleText, @NonNull View stepView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.errorIcon = errorIcon;
    this.separator = separator;
    this.singleTitleText = singleTitleText;
    this.stepText = stepText;
    this.titleText = titleText;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, and attaching is left to the step
    // below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order below and stop at the first missing id, so only that view is named
    // in the exception even if several are absent.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_error_step;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.separator_step;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_single_title_step;
      TextView singleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (singleTitleText == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.tv_title_step;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_step;
      View stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all children were found.
      return new ItemStepBinding((ConstraintLayout) rootView, arrowIcon, errorIcon, separator,
          singleTitleText, stepText, titleText, stepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
