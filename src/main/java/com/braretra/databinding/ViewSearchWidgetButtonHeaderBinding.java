/*
 * Binds the search widget button header: a LinearLayout root with an arrow image, an editable text
 * field and a Space. The root is stored twice, as rootView and as headerLayout, and both fields
 * refer to the same object. inflate creates the layout and hands it to bind. bind finds the three
 * children in a fixed order and throws with the first missing id if any is absent.
 */
package com.braretra.databinding;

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

import com.zaldelin.R;

public final class ViewSearchWidgetButtonHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the cast of the bound root, not from a lookup by id.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView headerSearchWidgetButtonArrow;

  @NonNull
  public final AppCompatEditText searchWidgetButton;

  @NonNull
  public final Space spSearchButton;

  private ViewSearchWidgetButtonHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout,
      @NonNull AppCompatImageView headerSearchWidgetButtonArrow,
      @NonNull AppCompatEditText searchWidgetButton, @NonNull Space spSearchButton) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerSearchWidgetButtonArrow = headerSearchWidgetButtonArrow;
    this.searchWidgetButton = searchWidgetButton;
    this.spSearchButton = spSearchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchWidgetButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params still apply. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_widget_button_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchWidgetButtonHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout is also exposed as a field of its own.
      final LinearLayout headerLayout = (LinearLayout) rootView;
      // The cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      id = R.id.header_search_widget_button_arrow;
      AppCompatImageView headerSearchWidgetButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchWidgetButtonArrow == null) {
        break missingId;
      }

      id = R.id.search_widget_button;
      AppCompatEditText searchWidgetButton = ViewBindings.findChildViewById(rootView, id);
      if (searchWidgetButton == null) {
        break missingId;
      }

      id = R.id.sp_search_button;
      Space spSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (spSearchButton == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same LinearLayout as headerLayout, so the two
      // fields always match.
      return new ViewSearchWidgetButtonHeaderBinding((LinearLayout) rootView, headerLayout,
          headerSearchWidgetButtonArrow, searchWidgetButton, spSearchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
