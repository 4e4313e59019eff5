/*
 * Binds the fragment_alert_input_filter layout: a LinearLayout root with a TextInputLayout, a
 * TextInputEditText, and search and close buttons. inflate creates the root and delegates to bind,
 * which finds the four children in a fixed order (ti_input, te_input, b_search, b_close) and
 * throws a NullPointerException naming the first one absent. filterInput and inputField are extra
 * names for the same edit text.
 */
package com.alvatra.modules.mlm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zaldelin.R;

public final class FragmentAlertInputFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tiInput;

  @NonNull
  public final TextInputEditText teInput;

  @NonNull
  public final MaterialButton bSearch;

  @NonNull
  public final MaterialButton bClose;

  @NonNull
  public final TextInputEditText filterInput;

  @NonNull
  public final TextInputEditText inputField;

  private FragmentAlertInputFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout tiInput, @NonNull TextInputEditText teInput,
      @NonNull MaterialButton bSearch, @NonNull MaterialButton bClose) {
    this.rootView = rootView;
    this.tiInput = tiInput;
    this.teInput = teInput;
    this.bSearch = bSearch;
    this.bClose = bClose;
    // Both aliases hold the teInput object itself, so text, listeners or focus set through any of
    // the three names act on one field.
    this.filterInput = teInput;
    this.inputField = teInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertInputFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply to the root.
    // Attachment, if wanted, is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_input_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertInputFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ti_input;
      TextInputLayout tiInput = ViewBindings.findChildViewById(rootView, id);
      if (tiInput == null) {
        break missingId;
      }

      id = R.id.te_input;
      TextInputEditText teInput = ViewBindings.findChildViewById(rootView, id);
      if (teInput == null) {
        break missingId;
      }

      id = R.id.b_search;
      MaterialButton bSearch = ViewBindings.findChildViewById(rootView, id);
      if (bSearch == null) {
        break missingId;
      }

      id = R.id.b_close;
      MaterialButton bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-id exception.
      return new FragmentAlertInputFilterBinding((LinearLayout) rootView, tiInput, teInput,
          bSearch, bClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
