/*
 * Holds direct references to the five views of a restore-password alert so callers can reach them
 * without repeated lookups. The constructor only stores what it is given and finds no views
 * itself, so the caller must pass views already taken from the inflated layout. getRoot hands back
 * the outer ConstraintLayout that the other views sit under.
 */
package com.alvatra.modules.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentAlertRestorePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bContinueAlertRestore;

  @NonNull
  public final AppCompatImageView ivAlertRestore;

  @NonNull
  public final TextView tvMessageAlertRestore;

  @NonNull
  public final TextView tvTitleAlertRestore;

  public FragmentAlertRestorePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bContinueAlertRestore, @NonNull AppCompatImageView ivAlertRestore,
      @NonNull TextView tvMessageAlertRestore, @NonNull TextView tvTitleAlertRestore) {
    this.rootView = rootView;
    this.bContinueAlertRestore = bContinueAlertRestore;
    this.ivAlertRestore = ivAlertRestore;
    this.tvMessageAlertRestore = tvMessageAlertRestore;
    this.tvTitleAlertRestore = tvTitleAlertRestore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
