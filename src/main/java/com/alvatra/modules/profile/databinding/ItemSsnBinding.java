package com.alvatra.modules.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemSsnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivErrorSsn;

  @NonNull
  public final TextInputEditText ssnInput;

  @NonNull
  public final TextInputLayout tiSsn;

  @NonNull
  public final AppCompatImageView ssnError;

  @NonNull
  public final TextInputLayout ssnHint;

  public ItemSsnBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivErrorSsn,
      @NonNull TextInputEditText ssnInput, @NonNull TextInputLayout tiSsn) {
    this.rootView = rootView;
    this.ivErrorSsn = ivErrorSsn;
    this.ssnInput = ssnInput;
    this.tiSsn = tiSsn;
    this.ssnError = ivErrorSsn;
    this.ssnHint = tiSsn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
