/*
 * Binds the item_survey_subscription layout, whose one required child is a switch, to a typed
 * field; inflate calls bind, which finds the switch by id or throws.
 */
package com.alvatra.modules.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemSurveySubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat surveyCheck;

  private ItemSurveySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat surveyCheck) {
    this.rootView = rootView;
    this.surveyCheck = surveyCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_survey_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's children, not the root itself, so a root that is
    // itself sc_survey would not match; with one lookup the error can only name sc_survey.
    missingId: {
      id = R.id.sc_survey;
      SwitchCompat surveyCheck = ViewBindings.findChildViewById(rootView, id);
      if (surveyCheck == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemSurveySubscriptionBinding((ConstraintLayout) rootView, surveyCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
