/*
 * Wraps the inflated search-button header layout and looks up its three required children once, so
 * callers reach them through typed fields. The static inflate inflates the layout with no parent
 * and hands the root to bind. bind checks each child in a fixed order and either builds the
 * binding or throws, naming the first missing id. hintText, hintIcon and closeIcon are filled from
 * the same views as searchButton and backButton, so a write through either name reaches the same
 * view.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class ViewSearchWidgetButtonHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatEditText searchButton;

  @NonNull
  public final Space extraButton;

  @NonNull
  public final AppCompatEditText hintText;

  @NonNull
  public final AppCompatImageView hintIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  public ViewSearchWidgetButtonHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatEditText searchButton,
      @NonNull Space extraButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.extraButton = extraButton;
    // hintText is the same EditText as searchButton, and the next two lines point hintIcon and
    // closeIcon at the backButton image view; for example, hiding closeIcon hides backButton.
    this.hintText = searchButton;
    this.hintIcon = backButton;
    this.closeIcon = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchWidgetButtonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing
    // attaches it, so the caller must add getRoot() to a parent itself.
    return bind(inflater.inflate(R.layout.view_search_widget_button_header, null, false));
  }

  @NonNull
  public static ViewSearchWidgetButtonHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being sought, so after a break it names the first missing child; if
    // search_widget_button is absent, the message ends with "<package>:id/search_widget_button".
    missingId: {
      id = R.id.header_search_widget_button_arrow;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_widget_button;
      AppCompatEditText searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.sp_search_button;
      Space extraButton = ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      // The cast runs only after all three children are found; a root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view error.
      return new ViewSearchWidgetButtonHeaderBinding((LinearLayout) rootView, backButton,
          searchButton, extraButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
