/*
 * Binds an alert layout whose ConstraintLayout root is exposed as alertLayout, with one
 * MaterialButton, an image view, two Space views and two TextViews. inflate inflates the tree
 * against an optional parent and hands the result to bind. bind resolves the six children one by
 * one, reuses the root for alertLayout and stops at the first child it cannot find with a
 * NullPointerException that names it. The private constructor keeps bind and inflate as the only
 * ways to get an instance.
 */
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
import com.google.android.material.button.MaterialButton;

public final class FragmentAlertLocationPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bContinueAlertLocation;

  @NonNull
  public final ConstraintLayout alertLayout;

  @NonNull
  public final AppCompatImageView ivAlertLocation;

  /**
   * The Space fields are bound like any other view, so a layout without either one fails in bind
   * even though Space draws nothing.
   */
  @NonNull
  public final Space sBottomAlertLocation;

  @NonNull
  public final Space sTopAlertLocation;

  @NonNull
  public final TextView tvMessageAlertLocation;

  @NonNull
  public final TextView tvTitleAlertLocation;

  private FragmentAlertLocationPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bContinueAlertLocation, @NonNull ConstraintLayout alertLayout,
      @NonNull AppCompatImageView ivAlertLocation, @NonNull Space sBottomAlertLocation,
      @NonNull Space sTopAlertLocation, @NonNull TextView tvMessageAlertLocation,
      @NonNull TextView tvTitleAlertLocation) {
    this.rootView = rootView;
    this.bContinueAlertLocation = bContinueAlertLocation;
    this.alertLayout = alertLayout;
    this.ivAlertLocation = ivAlertLocation;
    this.sBottomAlertLocation = sBottomAlertLocation;
    this.sTopAlertLocation = sTopAlertLocation;
    this.tvMessageAlertLocation = tvMessageAlertLocation;
    this.tvTitleAlertLocation = tvTitleAlertLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertLocationPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for layout parameters here; false stops inflate
    // from attaching so the inflated root comes back.
    View root = inflater.inflate(R.layout.fragment_alert_location_permissions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertLocationPermissionsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.b_continue_alert_location;
      MaterialButton bContinueAlertLocation = ViewBindings.findChildViewById(rootView, id);
      if (bContinueAlertLocation == null) {
        break missingId;
      }

      // alertLayout is the root itself, taken by cast, so it skips the lookup and null check the
      // other fields go through.
      ConstraintLayout alertLayout = (ConstraintLayout) rootView;

      id = R.id.iv_alert_location;
      AppCompatImageView ivAlertLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertLocation == null) {
        break missingId;
      }

      id = R.id.s_bottom_alert_location;
      Space sBottomAlertLocation = ViewBindings.findChildViewById(rootView, id);
      if (sBottomAlertLocation == null) {
        break missingId;
      }

      id = R.id.s_top_alert_location;
      Space sTopAlertLocation = ViewBindings.findChildViewById(rootView, id);
      if (sTopAlertLocation == null) {
        break missingId;
      }

      id = R.id.tv_message_alert_location;
      TextView tvMessageAlertLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAlertLocation == null) {
        break missingId;
      }

      id = R.id.tv_title_alert_location;
      TextView tvTitleAlertLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlertLocation == null) {
        break missingId;
      }

      // Eight arguments, with rootView and alertLayout being the same object.
      return new FragmentAlertLocationPermissionsBinding((ConstraintLayout) rootView,
          bContinueAlertLocation, alertLayout, ivAlertLocation, sBottomAlertLocation,
          sTopAlertLocation, tvMessageAlertLocation, tvTitleAlertLocation);
    }
    // With nothing found, such as a root that is not a ViewGroup, the first lookup fails before
    // the cast and the message names b_continue_alert_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
