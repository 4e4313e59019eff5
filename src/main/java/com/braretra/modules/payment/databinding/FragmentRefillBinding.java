package com.braretra.modules.payment.databinding;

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

import com.braretra.modules.payment.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRefillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView refillTitle;

  @NonNull
  public final TextInputEditText refillInput;

  @NonNull
  public final AppCompatImageView refillImage;

  @NonNull
  public final TextInputLayout refillInputLayout;

  @NonNull
  public final TextView refillText;

  private FragmentRefillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView refillTitle,
      @NonNull TextInputEditText refillInput, @NonNull AppCompatImageView refillImage,
      @NonNull TextInputLayout refillInputLayout, @NonNull TextView refillText) {
    this.rootView = rootView;
    this.refillTitle = refillTitle;
    this.refillInput = refillInput;
    this.refillImage = refillImage;
    this.refillInputLayout = refillInputLayout;
    this.refillText = refillText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.refill_title;
      TextView refillTitle = ViewBindings.findChildViewById(rootView, id);
      if (refillTitle == null) {
        break missingId;
      }

      id = R.id.refill_input;
      TextInputEditText refillInput = ViewBindings.findChildViewById(rootView, id);
      if (refillInput == null) {
        break missingId;
      }

      id = R.id.refill_image;
      AppCompatImageView refillImage = ViewBindings.findChildViewById(rootView, id);
      if (refillImage == null) {
        break missingId;
      }

      id = R.id.refill_input_layout;
      TextInputLayout refillInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (refillInputLayout == null) {
        break missingId;
      }

      id = R.id.refill_text;
      TextView refillText = ViewBindings.findChildViewById(rootView, id);
      if (refillText == null) {
        break missingId;
      }

      return new FragmentRefillBinding((ConstraintLayout) rootView, refillTitle, refillInput,
          refillImage, refillInputLayout, refillText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
