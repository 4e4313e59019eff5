/*
 * Holds references into the item_gender layout: a ConstraintLayout with a title, male and female
 * labels and indicator views, and an error group, error text, error indicator and separator.
 * inflate builds the view tree and passes its root to bind, which looks up nine children in a
 * fixed order and constructs the binding. The first missing child stops the lookup and is named in
 * the thrown exception. Five more fields are set in the constructor as aliases of views already
 * held.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class ItemGenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView femaleLabel;

  @NonNull
  public final TextView maleLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View errorIndicator;

  @NonNull
  public final View femaleIndicator;

  @NonNull
  public final View maleIndicator;

  /**
   * genderLabel and the four fields after it are never found on their own; the constructor points
   * them at views passed in for other fields.
   */
  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final View localRb;

  @NonNull
  public final TextView localLabel;

  @NonNull
  public final View globalRb;

  @NonNull
  public final TextView globalLabel;

  public ItemGenderBinding(@NonNull ConstraintLayout rootView, @NonNull Group errorGroup,
      @NonNull View separator, @NonNull TextView errorText, @NonNull TextView femaleLabel,
      @NonNull TextView maleLabel, @NonNull TextView titleText, @NonNull View errorIndicator,
      @NonNull View femaleIndicator, @NonNull View maleIndicator) {
    this.rootView = rootView;
    this.errorGroup = errorGroup;
    this.separator = separator;
    this.errorText = errorText;
    this.femaleLabel = femaleLabel;
    this.maleLabel = maleLabel;
    this.titleText = titleText;
    this.errorIndicator = errorIndicator;
    this.femaleIndicator = femaleIndicator;
    this.maleIndicator = maleIndicator;
    // These assignments reuse views already stored: genderLabel is titleText, localRb and
    // localLabel are the male indicator and label, and globalRb and globalLabel are the female
    // indicator and label, so setting text or state through either name changes the same view.
    this.genderLabel = titleText;
    this.localRb = maleIndicator;
    this.localLabel = maleLabel;
    this.globalRb = femaleIndicator;
    this.globalLabel = femaleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent's layout params
    // without adding it; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing view; for example,
    // if tv_male is absent, lookups of the four earlier views succeed and the message names
    // tv_male's resource, while the later views are never searched.
    missingId: {
      id = R.id.group_error_gender;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.separator_gender;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_error_gender;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView femaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (femaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView maleLabel = ViewBindings.findChildViewById(rootView, id);
      if (maleLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_gender;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_error_gender;
      View errorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (errorIndicator == null) {
        break missingId;
      }

      id = R.id.v_female;
      View femaleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (femaleIndicator == null) {
        break missingId;
      }

      id = R.id.v_male;
      View maleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (maleIndicator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException; all nine
      // children were checked non-null before this line.
      return new ItemGenderBinding((ConstraintLayout) rootView, errorGroup, separator, errorText,
          femaleLabel, maleLabel, titleText, errorIndicator, femaleIndicator, maleIndicator);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
