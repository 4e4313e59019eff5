/*
 * Wraps one filter row layout: a ConstraintLayout root holding a nested ConstraintLayout, two
 * AppCompatImageViews, a TextView and two plain Views. inflate builds the row from its layout
 * resource and always passes it to bind. bind finds the six children by ID in a fixed order and
 * builds the instance only if every one exists. Otherwise it throws, naming the first missing ID.
 */
package com.alvatra.modules.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.delivery.R;

public final class ItemDeliveryPickPointsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child view found by R.id.content, separate from rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView mark;

  /**
   * The views bound from click and separator_filter only need to be Views, so any widget type with
   * those IDs is accepted.
   */
  @NonNull
  public final View click;

  @NonNull
  public final View separatorFilter;

  private ItemDeliveryPickPointsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView icon, @NonNull TextView title,
      @NonNull AppCompatImageView mark, @NonNull View click, @NonNull View separatorFilter) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.title = title;
    this.mark = mark;
    this.click = click;
    this.separatorFilter = separatorFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryPickPointsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows layout parameters from a given parent. addView attaches the row
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_pick_points_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryPickPointsFilterBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup so a later break can name the view that was missing.
    int id;
    missingId: {
      // Order of checks: content, icon, title, mark, click, separator_filter. For example, if only
      // mark and click are missing, the error names mark.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.mark;
      AppCompatImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.separator_filter;
      View separatorFilter = ViewBindings.findChildViewById(rootView, id);
      if (separatorFilter == null) {
        break missingId;
      }

      // All six children were found; the root itself must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemDeliveryPickPointsFilterBinding((ConstraintLayout) rootView, content, icon,
          title, mark, click, separatorFilter);
    }
    // Reached only through a break; id is expanded to its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
