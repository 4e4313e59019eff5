package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

/**
 * Holds the views of view_date_picker. All three fields are set once in the constructor and never
 * reassigned.
 */
public final class ViewDatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView dateAlertText;

  public ViewDatePickerBinding(@NonNull final LinearLayout rootView,
      @NonNull final DatePicker datePicker, @NonNull final TextView dateAlertText) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dateAlertText = dateAlertText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * There is no parent, so layout_* attributes on the layout's root element are not applied. The
   * caller must attach the returned root itself.
   */
  public static ViewDatePickerBinding inflate(@NonNull final LayoutInflater inflater) {
    final View rootView = inflater.inflate(R.layout.view_date_picker, null, false);
    int id;
    // id is set before each lookup, so the failure message names the first missing view:
    // date_picker before tv_date_alert.
    missingId: {
      id = R.id.date_picker;
      final DatePicker datePicker = (DatePicker) ViewBindings.a(id, rootView);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tv_date_alert;
      final TextView dateAlertText = (TextView) ViewBindings.a(id, rootView);
      if (dateAlertText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewDatePickerBinding((LinearLayout) rootView, datePicker, dateAlertText);
    }
    // Reached only when a required view is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    SwitchableHandler.fail("Missing required view with ID: ".concat(missingId));
    // Callers get null only if fail returns.
    return null;
  }
}
