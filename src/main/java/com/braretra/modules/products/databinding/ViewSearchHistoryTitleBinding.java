/*
 * Binds R.layout.view_search_history_title, a LinearLayout root holding a clear image and a title
 * text. inflate creates the hierarchy and passes it to bind. bind looks up both ids and throws
 * naming the first one that is missing. If both are found, bind calls the private constructor.
 */
package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

public final class ViewSearchHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so both views have been found by bind before they are stored.
   */
  private ViewSearchHistoryTitleBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView clearButton, @NonNull TextView titleText) {
    this.root = root;
    this.clearButton = clearButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSearchHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses the parent only for layout params, and any attaching
    // happens once, below.
    View root = inflater.inflate(R.layout.view_search_history_title, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHistoryTitleBinding bind(@NonNull View rootView) {
    // id keeps the current lookup's id so the exception can report it.
    int id;
    missingId: {
      id = R.id.clear_button;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // titleText is bound to history_title_text, not to an id named after the field.
      id = R.id.history_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both lookups have succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ViewSearchHistoryTitleBinding((LinearLayout) rootView, clearButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
