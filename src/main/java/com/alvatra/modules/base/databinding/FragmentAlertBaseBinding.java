/*
 * Binds the fragment_alert_base layout: a ConstraintLayout root and four required child views.
 * bind finds the children by id and calls the private constructor only when all four are present.
 * inflate always inflates without attaching, may add the root to the parent itself, and then calls
 * bind, so both entry points share one lookup path and one error path.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class FragmentAlertBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final CardView cvAlert;

  @NonNull
  public final LinearLayout alertContainer;

  @NonNull
  public final AppCompatImageView ivCloseAlert;

  private FragmentAlertBaseBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay,
      @NonNull CardView cvAlert, @NonNull LinearLayout alertContainer,
      @NonNull AppCompatImageView ivCloseAlert) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.cvAlert = cvAlert;
    this.alertContainer = alertContainer;
    this.ivCloseAlert = ivCloseAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned view is the layout root. Passing
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBaseBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first null lookup with id still set to that lookup's id. overlay is
    // checked first, so if both overlay and cv_alert are absent, only overlay is named.
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.cv_alert;
      CardView cvAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvAlert == null) {
        break missingId;
      }

      id = R.id.alert_container;
      LinearLayout alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_alert;
      AppCompatImageView ivCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAlert == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children are found.
      return new FragmentAlertBaseBinding((ConstraintLayout) rootView, overlay, cvAlert,
          alertContainer, ivCloseAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
