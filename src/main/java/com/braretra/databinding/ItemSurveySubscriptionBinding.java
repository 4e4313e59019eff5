/*
 * Binds the item_survey_subscription layout to its sc_survey switch and v_separator_survey
 * separator under a ConstraintLayout root. inflate builds the tree detached and optionally
 * attaches it before calling bind. bind checks the switch and then the separator, and throws on
 * the first one that is missing.
 */
package com.braretra.databinding;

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
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat surveySwitch;

  @NonNull
  public final View separator;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private ItemSurveySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat surveySwitch, @NonNull View separator) {
    this.rootView = rootView;
    this.surveySwitch = surveySwitch;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is returned. A true attachToParent with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_survey_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveySubscriptionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The switch is looked up before the separator, so if both are absent only sc_survey is
    // reported.
    missingId: {
      id = R.id.sc_survey;
      SwitchCompat surveySwitch = ViewBindings.findChildViewById(rootView, id);
      if (surveySwitch == null) {
        break missingId;
      }

      id = R.id.v_separator_survey;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast throws ClassCastException for a root that is
      // not a ConstraintLayout.
      return new ItemSurveySubscriptionBinding((ConstraintLayout) rootView, surveySwitch, separator);
    }
    // If only the separator is missing, id is R.id.v_separator_survey here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
