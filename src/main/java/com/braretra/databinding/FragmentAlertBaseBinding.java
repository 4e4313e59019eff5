/*
 * Binds an alert frame made of a CardView, a LinearLayout container and a close icon under a root
 * ConstraintLayout. inflate creates the fragment_alert_base layout. bind looks up three children
 * in order and throws a NullPointerException naming the first one not found. The root is exposed
 * twice, through getRoot and as alertRoot.
 */
package com.braretra.databinding;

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

import com.zaldelin.R;

public final class FragmentAlertBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.alert_container. This class only holds the reference and adds no children to
   * it.
   */
  @NonNull
  public final LinearLayout alertContainer;

  @NonNull
  public final CardView alertCard;

  @NonNull
  public final ConstraintLayout alertRoot;

  @NonNull
  public final AppCompatImageView closeAlertIcon;

  private FragmentAlertBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alertContainer, @NonNull CardView alertCard,
      @NonNull ConstraintLayout alertRoot, @NonNull AppCompatImageView closeAlertIcon) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.alertCard = alertCard;
    this.alertRoot = alertRoot;
    this.closeAlertIcon = closeAlertIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. The manual addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alert_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still set.
    missingId: {
      id = R.id.alert_container;
      LinearLayout alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.cv_alert;
      CardView alertCard = ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById only looks below
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout alertRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close_alert;
      AppCompatImageView closeAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeAlertIcon == null) {
        break missingId;
      }

      return new FragmentAlertBaseBinding((ConstraintLayout) rootView, alertContainer, alertCard,
          alertRoot, closeAlertIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
