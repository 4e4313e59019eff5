/*
 * Holds a ConstraintLayout root with two TextInputEditText fields and two plain Views, all passed
 * to the public constructor. startDate and endDate are set to the same objects as startDateText
 * and endDateText. The root is a public field as well as the getRoot result.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class ViewDatesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText startDateText;

  @NonNull
  public final TextInputEditText endDateText;

  @NonNull
  public final View startDateButton;

  @NonNull
  public final View endDateButton;

  @NonNull
  public final TextInputEditText startDate;

  @NonNull
  public final TextInputEditText endDate;

  /**
   * Stores the views unchecked; it performs no id lookup and does not confirm the children belong
   * to root.
   */
  public ViewDatesBinding(@NonNull ConstraintLayout root, @NonNull TextInputEditText startDateText,
      @NonNull TextInputEditText endDateText, @NonNull View startDateButton,
      @NonNull View endDateButton) {
    this.root = root;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.startDateButton = startDateButton;
    this.endDateButton = endDateButton;
    // startDate and startDateText refer to the same object, as do endDate and endDateText.
    this.startDate = startDateText;
    this.endDate = endDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
