package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the five child views of item_language. Their root is a ConstraintLayout, and one of the
 * children is a CardView.
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLanguage;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final TextInputEditText teLanguage;

  @NonNull
  public final TextInputLayout tiLanguage;

  @NonNull
  public final View vLanguage;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvLanguage,
      @NonNull AppCompatImageView ivLanguage, @NonNull TextInputEditText teLanguage,
      @NonNull TextInputLayout tiLanguage, @NonNull View vLanguage) {
    this.rootView = rootView;
    this.cvLanguage = cvLanguage;
    this.ivLanguage = ivLanguage;
    this.teLanguage = teLanguage;
    this.tiLanguage = tiLanguage;
    this.vLanguage = vLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be reported by its resource name.
    int id;
    // Lookups stop at the first missing id, which is the one reported.
    missingId: {
      id = R.id.cv_language;
      // This CardView is a child view found by id, not the root; the root is cast separately
      // below.
      CardView cvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cvLanguage == null) {
        break missingId;
      }

      id = R.id.iv_language;
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.te_language;
      TextInputEditText teLanguage = ViewBindings.findChildViewById(rootView, id);
      if (teLanguage == null) {
        break missingId;
      }

      id = R.id.ti_language;
      TextInputLayout tiLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tiLanguage == null) {
        break missingId;
      }

      id = R.id.v_language;
      View vLanguage = ViewBindings.findChildViewById(rootView, id);
      if (vLanguage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemLanguageBinding((ConstraintLayout) rootView, cvLanguage, ivLanguage,
          teLanguage, tiLanguage, vLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
