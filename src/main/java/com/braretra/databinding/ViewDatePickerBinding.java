/*
 * Binds the view_date_picker layout, a LinearLayout root with a DatePicker and a TextView. Both
 * inflate overloads lead to bind, which throws NullPointerException naming the first ID it cannot
 * find. Otherwise it returns a holder whose fields are all non-null.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewDatePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView dateAlertText;

  private ViewDatePickerBinding(@NonNull final LinearLayout rootView,
      @NonNull final DatePicker datePicker, @NonNull final TextView dateAlertText) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dateAlertText = dateAlertText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.view_date_picker, parent, false);
    // Attachment is done here, not by the inflater, so the returned binding's root is the inflated
    // view. A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerBinding bind(@NonNull final View rootView) {
    final DatePicker datePicker = ViewBindings.findChildViewById(rootView, R.id.date_picker);
    if (datePicker == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.date_picker)));
    }

    final TextView dateAlertText = ViewBindings.findChildViewById(rootView, R.id.tv_date_alert);
    if (dateAlertText == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_date_alert)));
    }

    // Both children are resolved before the cast, so a wrong root type is reported only for a
    // layout that already has both IDs.
    return new ViewDatePickerBinding((LinearLayout) rootView, datePicker, dateAlertText);
  }
}
