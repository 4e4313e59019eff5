package com.braretra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.R;

/**
 * Holds view_search_widget_header: two icons, a title, a search input, a spacer and a divider
 * under a LinearLayout root. Here container is a separate child found by search_header_container,
 * not the root.
 */
public final class ViewSearchWidgetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final Space spacer;

  @NonNull
  public final View divider;

  private ViewSearchWidgetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView icon1,
      @NonNull TextView titleText, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatEditText searchInput, @NonNull Space spacer, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.icon1 = icon1;
    this.titleText = titleText;
    this.icon2 = icon2;
    this.searchInput = searchInput;
    this.spacer = spacer;
    this.divider = divider;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated detached so it keeps the parent's layout params, then added only when attachToParent
   * is true; parent must then be non-null.
   */
  @NonNull
  public static ViewSearchWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_widget_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchWidgetHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both icon1 and the
    // divider are missing, only search_header_icon1 is named.
    missingId: {
      id = R.id.search_header_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search_header_icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.search_header_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.search_header_icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.search_header_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_header_spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.search_header_divider;
      // divider is typed as plain View, so a widget of any type under search_header_divider passes
      // this check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException after
      // all seven children were found.
      return new ViewSearchWidgetHeaderBinding((LinearLayout) rootView, container, icon1, titleText,
          icon2, searchInput, spacer, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
