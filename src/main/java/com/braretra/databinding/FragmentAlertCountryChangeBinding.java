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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_alert_country_change. Two buttons, an image and two texts are all required,
 * and none may be null after bind.
 */
public final class FragmentAlertCountryChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bCancel;

  @NonNull
  public final MaterialButton bContinue;

  @NonNull
  public final AppCompatImageView ivChangeCountry;

  @NonNull
  public final TextView tvLabelChangeCountry;

  @NonNull
  public final TextView tvTitleChangeCountry;

  private FragmentAlertCountryChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bCancel, @NonNull MaterialButton bContinue,
      @NonNull AppCompatImageView ivChangeCountry, @NonNull TextView tvLabelChangeCountry,
      @NonNull TextView tvTitleChangeCountry) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.bContinue = bContinue;
    this.ivChangeCountry = ivChangeCountry;
    this.tvLabelChangeCountry = tvLabelChangeCountry;
    this.tvTitleChangeCountry = tvTitleChangeCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertCountryChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root from its layout attributes. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_alert_country_change, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertCountryChangeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // The order is b_cancel, b_continue, image, label, title. Reordering changes only which id the
    // error names when more than one is missing.
    missingId: {
      id = R.id.b_cancel;
      MaterialButton bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }

      id = R.id.b_continue;
      MaterialButton bContinue = ViewBindings.findChildViewById(rootView, id);
      if (bContinue == null) {
        break missingId;
      }

      id = R.id.iv_change_country;
      AppCompatImageView ivChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeCountry == null) {
        break missingId;
      }

      id = R.id.tv_label_change_country;
      TextView tvLabelChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelChangeCountry == null) {
        break missingId;
      }

      id = R.id.tv_title_change_country;
      TextView tvTitleChangeCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChangeCountry == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentAlertCountryChangeBinding((ConstraintLayout) rootView, bCancel, bContinue,
          ivChangeCountry, tvLabelChangeCountry, tvTitleChangeCountry);
    }
    // Turns the failing int id back into its name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
