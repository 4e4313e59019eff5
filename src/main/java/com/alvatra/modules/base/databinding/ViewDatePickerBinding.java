/*
 * Holds typed references to the root LinearLayout of the date-picker layout, its DatePicker and
 * its alert TextView, so callers skip repeated ID lookups. All three inflate overloads end in the
 * three-argument one, which inflates the layout and passes the result to bind. bind finds each
 * required child by ID before the constructor runs, and a missing child stops construction with a
 * NullPointerException that names the ID.
 */
package com.alvatra.modules.base.databinding;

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

import com.alvatra.modules.base.R;

public final class ViewDatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView dateAlertText;

  /**
   * Set from the same constructor argument as rootView, so this field, rootView and getRoot all
   * give the one LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  public ViewDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull TextView dateAlertText) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dateAlertText = dateAlertText;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the view is not added; the
    // add happens below, and it throws NullPointerException when attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.view_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first view not
    // found; with the DatePicker present but no tv_date_alert child, the message names
    // tv_date_alert.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tv_date_alert;
      TextView dateAlertText = ViewBindings.findChildViewById(rootView, id);
      if (dateAlertText == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new ViewDatePickerBinding((LinearLayout) rootView, datePicker, dateAlertText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
