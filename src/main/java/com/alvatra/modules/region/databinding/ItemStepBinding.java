/*
 * Binds the item_step layout to seven typed child views plus its root. inflate builds the tree
 * detached, adds it to the parent only on request, and passes the root to bind. bind resolves the
 * IDs one after another and builds the binding only if all of them are found. Otherwise it throws
 * a NullPointerException that names the first ID that could not be found.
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

public final class ItemStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView statusImageView;

  @NonNull
  public final AppCompatImageView activeIndicator;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final TextView trailingTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View containerStep;

  /**
   * The constructor is public, so a binding can also be built from views already in hand, but no
   * null or type checks run here as they do in bind.
   */
  public ItemStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView statusImageView, @NonNull AppCompatImageView activeIndicator,
      @NonNull View contentLayout, @NonNull TextView trailingTextView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView,
      @NonNull View containerStep) {
    this.rootView = rootView;
    this.statusImageView = statusImageView;
    this.activeIndicator = activeIndicator;
    this.contentLayout = contentLayout;
    this.trailingTextView = trailingTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.containerStep = containerStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException. Inflating
    // detached keeps the returned view the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several IDs are absent only the earliest one is
    // reported.
    missingId: {
      // The field names do not spell out the IDs. statusImageView holds iv_arrow, activeIndicator
      // holds iv_error_step, contentLayout holds separator_step, trailingTextView holds
      // tv_single_title_step, subtitleTextView holds tv_step, titleTextView holds tv_title_step
      // and containerStep holds v_step.
      id = R.id.iv_arrow;
      AppCompatImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.iv_error_step;
      AppCompatImageView activeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeIndicator == null) {
        break missingId;
      }

      id = R.id.separator_step;
      // contentLayout and containerStep are typed as plain View, so any view class under these IDs
      // is accepted.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_single_title_step;
      TextView trailingTextView = ViewBindings.findChildViewById(rootView, id);
      if (trailingTextView == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_title_step;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.v_step;
      View containerStep = ViewBindings.findChildViewById(rootView, id);
      if (containerStep == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemStepBinding((ConstraintLayout) rootView, statusImageView, activeIndicator,
          contentLayout, trailingTextView, subtitleTextView, titleTextView, containerStep);
    }
    // For example, if tv_step is absent, id is R.id.tv_step here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
