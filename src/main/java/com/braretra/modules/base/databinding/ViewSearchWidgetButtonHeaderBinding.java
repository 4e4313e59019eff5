package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

/**
 * Holds the icon, search input and spacer of view_search_widget_button_header. container and the
 * root are the same LinearLayout.
 */
public final class ViewSearchWidgetButtonHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final Space spacer;

  private ViewSearchWidgetButtonHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView icon,
      @NonNull AppCompatEditText searchInput, @NonNull Space spacer) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.searchInput = searchInput;
    this.spacer = spacer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchWidgetButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so it keeps the parent's layout params, then added only when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.view_search_widget_button_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchWidgetButtonHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // container is the root itself, not a looked-up child, so it can never be reported missing.
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when children are also missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.button_header_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.button_header_search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.button_header_spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new ViewSearchWidgetButtonHeaderBinding((LinearLayout) rootView, container, icon,
          searchInput, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
