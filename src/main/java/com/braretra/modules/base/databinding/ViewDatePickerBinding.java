/*
 * Binds a layout holding a DatePicker and a TextView under a LinearLayout root. inflate inflates
 * the layout, optionally attaches it, and hands the root to bind. bind requires both children and
 * reports the first missing id.
 */
package com.braretra.modules.base.databinding;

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

import com.braretra.modules.base.R;

public final class ViewDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  /**
   * textView is bound from date_picker_text, not from a generic text id.
   */
  @NonNull
  public final TextView textView;

  private ViewDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.textView = textView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is false; attaching by hand means
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // date_picker is checked before date_picker_text, so if both are missing only date_picker is
    // named in the exception.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.date_picker_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; another root type
      // throws ClassCastException.
      return new ViewDatePickerBinding((LinearLayout) rootView, datePicker, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
