package com.alvatra.modules.registration.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.alvatra.views.impl.widgets.InputEditTextBackPressed;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemFamiliarRegistrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCons;

  @NonNull
  public final Group errorText;

  @NonNull
  public final InputEditTextBackPressed editText;

  @NonNull
  public final TextInputLayout labelText;

  @NonNull
  public final TextView tvConsultant;

  public ItemFamiliarRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCons, @NonNull Group errorText,
      @NonNull InputEditTextBackPressed editText, @NonNull TextInputLayout labelText,
      @NonNull TextView tvConsultant) {
    this.rootView = rootView;
    this.containerCons = containerCons;
    this.errorText = errorText;
    this.editText = editText;
    this.labelText = labelText;
    this.tvConsultant = tvConsultant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
